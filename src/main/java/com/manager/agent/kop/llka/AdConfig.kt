/*
 * Mutable holder that pairs an ad type code with its controller and a loaded flag, all nullable;
 * as private constructor vars, all three still take part in the data class's equality and copy.
 */
package com.manager.agent.kop.llka

data class AdConfig(private var type: Int?, private var controller: AdController?, private var loaded: Boolean?) {
    fun getType(): Int? {
        return type
    }

    fun getController(): AdController? {
        return controller
    }

    fun isLoaded(): Boolean? {
        return loaded
    }

    fun setType(type: Int?) {
        this.type = type
    }

    fun setController(controller: AdController?) {
        this.controller = controller
    }

    fun setLoaded(loaded: Boolean?) {
        this.loaded = loaded
    }
}
