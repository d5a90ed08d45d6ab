/*
 * Groups a list of GoodArticle entries into one immutable value.
 */
package vk.w.b.network.bean.city_weather

data class GoodArticleBean(
    val goodArticle: List<GoodArticle>
)
