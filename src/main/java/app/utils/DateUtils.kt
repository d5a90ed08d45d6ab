/*
 * Formats epoch timestamps to text and parses text back to epoch milliseconds, using a pattern
 * from StringDecoder. Each call builds its own SimpleDateFormat, so no formatter is shared between
 * calls.
 */
package app.utils

import com.jil.cy.common.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    fun formatMillis(millis: Long): String {
        return SimpleDateFormat(StringDecoder.decode("", "")).format(Date(millis))
    }

    fun parseMillis(string: String): Long {
        // SimpleDateFormat.parse throws ParseException when the start of the string does not match
        // the pattern.
        return SimpleDateFormat(StringDecoder.decode("", "")).parse(string).time
    }

    // Input is in seconds since the epoch
    fun formatSeconds(seconds: Long): String {
        // Seconds are scaled to the milliseconds Date expects, so 60 becomes 60000.
        return SimpleDateFormat(StringDecoder.decode("", "")).format(Date(seconds * 1000))
    }
}
