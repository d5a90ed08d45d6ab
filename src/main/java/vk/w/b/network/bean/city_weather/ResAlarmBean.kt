/*
 * Response wrapper whose records list can be changed in place, though the list reference itself is
 * fixed.
 */
package vk.w.b.network.bean.city_weather

data class ResAlarmBean(val records: MutableList<Result>)
