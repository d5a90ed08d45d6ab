/*
 * Holds seven CityNowBean entries that Gson fills from a JSON object keyed by the strings "1"
 * through "7", and renders them as one string.
 */
package vk.w.b.network.bean.city_weather

import com.google.gson.annotations.SerializedName
import com.jil.cy.common.StringDecoder

data class LastTwoWeeks(
    @SerializedName("1") val index1: CityNowBean,
    @SerializedName("2") val index2: CityNowBean,
    @SerializedName("3") val index3: CityNowBean,
    @SerializedName("4") val index4: CityNowBean,
    @SerializedName("5") val index5: CityNowBean,
    @SerializedName("6") val index6: CityNowBean,
    @SerializedName("7") val index7: CityNowBean
)
{
    /**
     * Builds the result by placing a decoded string before each entry's own toString, from index1
     * to index7, and closing with ")".
     */
    override fun toString ( ): kotlin.String {
        return StringDecoder.decode("", "") + index1 +
            StringDecoder.decode("", "") + index2 +
            StringDecoder.decode("", "") + index3 +
            StringDecoder.decode("", "") + index4 +
            StringDecoder.decode("", "") + index5 +
            StringDecoder.decode("", "") + index6 +
            StringDecoder.decode("", "") + index7 + ")"
    }

}
