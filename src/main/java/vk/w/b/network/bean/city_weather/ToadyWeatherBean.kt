/*
 * Groups a city string, a RealTimeShow value and a list of FutureInfo entries, and its toString
 * joins each of them after a decoded prefix.
 */
package vk.w.b.network.bean.city_weather

import com.jil.cy.common.StringDecoder

import java.util.ArrayList

/*当日天气*/
data class ToadyWeatherBean(val city: String,val realtime: RealTimeShow,val future: ArrayList<FutureInfo>) {
    override fun toString(): String {
        // The realtime and future parts contribute whatever their own toString returns.
        return StringDecoder.decode("", "") + city +
                StringDecoder.decode("", "") + realtime +
                StringDecoder.decode("", "") + future +
                ")"
    }
}
