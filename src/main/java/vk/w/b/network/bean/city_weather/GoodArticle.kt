/*
 * Holds one article's title and content strings as an immutable value.
 */
package vk.w.b.network.bean.city_weather

data class GoodArticle(
    val title: String,
    val content: String
)
