/*
 * Holds one hourly forecast entry with every field typed as String, so callers must parse any
 * numbers themselves.
 */
package vk.w.b.network.bean.city_weather

/**
 * Being a data class, equality, hashCode, toString and copy cover all thirteen constructor fields.
 */
data class HourlyFcst(
    val clouds: String,
    val code: String,
    val data_time: String,
    val feels_like: String,
    val prec: String,
    val pressure: String,
    val rh: String,
    val temp_fc: String,
    val text: String,
    val wind_angle: String,
    val wind_class: String,
    val wind_dir: String,
    val wind_speed: String,
)
