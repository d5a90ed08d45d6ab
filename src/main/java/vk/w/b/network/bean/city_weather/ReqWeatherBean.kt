/*
 * Mutable request holder for area code and coordinate text, both defaulting to empty strings.
 */
package vk.w.b.network.bean.city_weather

class ReqWeatherBean(var areacode: String = "",
                     var lonlat: String = "")
