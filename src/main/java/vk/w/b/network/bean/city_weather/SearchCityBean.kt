/*
 * Wraps a list of Citys, and its toString prints a decoded prefix, the list's own text and a
 * closing parenthesis.
 */
package vk.w.b.network.bean.city_weather

import com.jil.cy.common.StringDecoder

data class SearchCityBean(val citys: List<Citys>) {
    override fun toString(): String {
        return StringDecoder.decode("", "") +
                citys +
                ")"
    }
}
