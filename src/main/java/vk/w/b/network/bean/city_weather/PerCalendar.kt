/*
 * Holds one day's calendar entry from the city weather response. Each field is a String filled by
 * Gson from the JSON key of the same name. The toString override replaces the data class default
 * and joins all ten fields into one line in declaration order.
 */
package vk.w.b.network.bean.city_weather

import com.google.gson.annotations.SerializedName
import com.jil.cy.common.StringDecoder

data class PerCalendar(val holiday: String,/*节假日*/
                       val avoid: String,
                       val animalsYear: String,/*属相*/
                       val desc: String,/*描述*/
                       val weekday: String,/*星期几*/
                       val suit: String,
                       val lunarYear: String,/*农历年份*/
                       val lunar: String,
                       @SerializedName("year-month")
                       val yearMonth: String,
                       val date: String
) {
    override fun toString(): String {

        // Each field follows a segment from StringDecoder.decode, and the text ends with a closing
        // parenthesis.
        return StringDecoder.decode("", "")
            .plus(holiday)//节假日
            .plus(StringDecoder.decode("", ""))
            .plus(avoid)
            .plus(StringDecoder.decode("", ""))
            .plus(animalsYear)//属相
            .plus(StringDecoder.decode("", ""))
            .plus(desc)//描述
            .plus(StringDecoder.decode("", ""))
            .plus(weekday)//星期几
            .plus(StringDecoder.decode("", ""))
            .plus(suit)
            .plus(StringDecoder.decode("", ""))
            .plus(lunarYear)//农历年份
            .plus(StringDecoder.decode("", ""))
            .plus(lunar)
            .plus(StringDecoder.decode("", ""))
            .plus(yearMonth)
            .plus(StringDecoder.decode("", ""))
            .plus(date)
            .plus(")")
    }
}
