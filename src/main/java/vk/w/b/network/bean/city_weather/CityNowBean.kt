/*
 * Immutable record of one city's AQI, quality label and date.
 */
package vk.w.b.network.bean.city_weather

data class CityNowBean(
    val city: String,
    val AQI: Int,
    val quality: String,
    val date: String
)
