/*
 * Maps a list position and an ISO date to the label shown for that day.
 */
package n

import java.time.LocalDate

/** Day labels of the forecast list. */
object WeekUtils {
    private val WEEK_DAYS = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /** "今天" for the first day, "明天" for the second, else the weekday of the date (yyyy-MM-dd). */
    fun getWeekText(position: Int, date: String): CharSequence {
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so the array starts on Monday. For
        // example, 2025-05-03 is a Saturday, which gives 6 and so index 5. A date that is not
        // yyyy-MM-dd makes LocalDate.parse throw.
        return when (position) {
            0 -> "今天"
            1 -> "明天"
            else -> WEEK_DAYS[LocalDate.parse(date).dayOfWeek.value - 1]
        }
    }
}
