/*
 * Groups eight lifestyle guidance entries, each a GuideInfoBean, covering air conditioning,
 * allergy, comfort, clothing, fishing, colds, UV and car washing, and renders them as one string.
 */
package vk.w.b.network.bean.city_weather

import com.jil.cy.common.StringDecoder

data class LifeInfo(
    /*空气调节指数*/
    val kongtiao: GuideInfoBean,
    /*过敏指数*/
    val guomin: GuideInfoBean,
    /*舒适度指数*/
    val shushidu: GuideInfoBean,
    /*穿衣指数*/
    val chuanyi: GuideInfoBean,
    /*钓鱼指数*/
    val diaoyu: GuideInfoBean,
    /*感冒指数*/
    val ganmao: GuideInfoBean,
    /*紫外线指数*/
    val ziwaixian: GuideInfoBean,
    /*洗车指数*/
    val xiche: GuideInfoBean
)
{
    /**
     * Joins a decoded label with each entry's toString in declaration order, from kongtiao to
     * xiche, and closes with ")".
     */
    override fun toString ( ): kotlin.String {
        return StringDecoder.decode("", "") + kongtiao +
            StringDecoder.decode("", "") + guomin +
            StringDecoder.decode("", "") + shushidu +
            StringDecoder.decode("", "") + chuanyi +
            StringDecoder.decode("", "") + diaoyu +
            StringDecoder.decode("", "") + ganmao +
            StringDecoder.decode("", "") + ziwaixian +
            StringDecoder.decode("", "") + xiche + ")"
    }

}
