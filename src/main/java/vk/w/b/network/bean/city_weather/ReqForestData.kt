/*
 * Request parameters for a forecast query, carrying an area code, a coordinate string and a day
 * value.
 */
package vk.w.b.network.bean.city_weather

import com.jil.cy.common.StringDecoder

data class ReqForestData(var areacode: String = "",
                        var lonlat: String = "",
                        val day: String = StringDecoder.decode("", ""))
