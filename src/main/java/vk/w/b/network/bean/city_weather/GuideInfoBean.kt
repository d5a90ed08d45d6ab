/*
 * Pairs the strings v and des in one immutable data class.
 */
package vk.w.b.network.bean.city_weather

data class GuideInfoBean(
    val v: String,
    val des:String
)
