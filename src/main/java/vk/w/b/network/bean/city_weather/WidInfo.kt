package vk.w.b.network.bean.city_weather

/** Weather icon codes of a forecast day. */
data class WidInfo(
    val day: String,
    val night: String
)
