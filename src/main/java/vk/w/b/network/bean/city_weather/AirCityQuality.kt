package vk.w.b.network.bean.city_weather

/** The air quality of a city on one day (date as yyyy-MM-dd). */
data class AirCityQuality(
    val date: String,
    val aqi: Int
)
