/*
 * Province, city and district row that also extends BaseResponseForJH typed over ArrayList<Citys>.
 */
package vk.w.b.network.bean.city_weather

import vk.w.b.net.response.BaseResponseForJH

data class Citys(
    val id: Int,
    val province: String,
    val city: String,
    val district: String
) : BaseResponseForJH<ArrayList<Citys>>()
