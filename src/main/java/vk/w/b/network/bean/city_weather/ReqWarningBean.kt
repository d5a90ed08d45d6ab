/*
 * Single-field mutable request holder; a defaults to an empty string.
 */
package vk.w.b.network.bean.city_weather

class ReqWarningBean(var a: String = "")
