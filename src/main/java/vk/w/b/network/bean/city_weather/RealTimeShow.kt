/*
 * Holds the current weather readings from the city weather response as plain Strings. The toString
 * override chains the seven fields in declaration order, each after a StringDecoder.decode
 * segment, and ends with ")".
 */
package vk.w.b.network.bean.city_weather

import com.jil.cy.common.StringDecoder

data class RealTimeShow(val temperature: String,/*当前气温*/
                        val humidity: String,/*湿度*/
                        val info: String,/*天气情况*/
                        val wid: String,
                        val direct: String,
                        val power: String,/*风力*/
                        val aqi: String
) {
    override fun toString(): String {
        // Values are appended as received, with no formatting or units added here.
        return StringDecoder.decode("", "")
            .plus(temperature)
            .plus(StringDecoder.decode("", ""))
            .plus(humidity)
            .plus(StringDecoder.decode("", ""))
            .plus(info)
            .plus(StringDecoder.decode("", ""))
            .plus(wid)
            .plus(StringDecoder.decode("", ""))
            .plus(direct)
            .plus(StringDecoder.decode("", ""))
            .plus(power)
            .plus(StringDecoder.decode("", ""))
            .plus(aqi)
            .plus(")")
    }
}
