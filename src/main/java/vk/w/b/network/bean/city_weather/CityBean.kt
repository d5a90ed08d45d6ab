package vk.w.b.network.bean.city_weather

import java.io.Serializable

/**
 * 名字：CityBean
 * 描述：CityBean
 */
data class CityBean(
    var areaCode: String = "",
    var cityName: String = "",
    var isLocal : Boolean = false,
    var lonlat: String = ""
) : Serializable
