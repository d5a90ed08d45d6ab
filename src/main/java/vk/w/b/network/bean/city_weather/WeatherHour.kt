package vk.w.b.network.bean.city_weather

/** Hourly forecast of a city. */
data class WeatherHour(val hourly_fcsts: List<HourlyFcst>)
