package com.manager.agent.kop.llka

data class AdConfig(private var type: Int?, private var option: AdController?, private var enabled: Boolean?) {
    fun getType(): Int? {
        return type
    }

    fun getOption(): AdController? {
        return option
    }

    fun isEnabled(): Boolean? {
        return enabled
    }

    fun setType(type: Int?) {
        this.type = type
    }

    fun setOption(option: AdController?) {
        this.option = option
    }

    fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
    }
}
