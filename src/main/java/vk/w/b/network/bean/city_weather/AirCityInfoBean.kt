package vk.w.b.network.bean.city_weather

/** One hourly air-quality reading of a city (time as yyyy-MM-dd HH:mm:ss). */
data class AirCityInfoBean(
    val time: String,
    val aqi: Int
)
