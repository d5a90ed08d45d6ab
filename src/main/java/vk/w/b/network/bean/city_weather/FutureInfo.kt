/*
 * Immutable forecast entry for one date, holding temperature, weather, WidInfo and direct.
 */
package vk.w.b.network.bean.city_weather

data class FutureInfo(
    val date: String,
    val temperature: String,
    val weather: String,
    val wid: WidInfo,
    val direct: String
)
