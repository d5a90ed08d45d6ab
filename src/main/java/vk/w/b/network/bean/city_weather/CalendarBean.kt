package vk.w.b.network.bean.city_weather

/** The calendar answer: the entry of the asked date. */
data class CalendarBean(val data: PerCalendar)
