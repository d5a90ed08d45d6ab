/*
 * Wraps a list of ReqForestData with an is_yesterday flag that defaults to false.
 */
package vk.w.b.network.bean.city_weather

class ReqForestBean(var list: List<ReqForestData>, var is_yesterday: Boolean = false) {
}
