/*
 * Carries a city name with its LifeInfo, and extends BaseResponseForJH with itself as the type
 * argument.
 */
package vk.w.b.network.bean.city_weather

import vk.w.b.net.response.BaseResponseForJH

data class GuideToLifeBean(
    val city: String,
    val life: LifeInfo
):BaseResponseForJH<GuideToLifeBean>()
