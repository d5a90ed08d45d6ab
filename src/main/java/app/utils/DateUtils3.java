/*
 * Static helpers that format a Date or millisecond timestamp with a caller-supplied
 * SimpleDateFormat pattern, compare two dates by calendar day, parse a string into epoch seconds
 * and render the gap between two millisecond values. formatTimestamp wraps its long in a Date and
 * delegates to formatDate, and no mutable state is shared between the methods.
 */
package app.utils;

import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils3 {
    public static String formatDate(Date date, String pattern) {
        // A new formatter is built per call with the default locale and time zone, so callers
        // never share a SimpleDateFormat instance.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        // Days match only when year, month and day-of-month all agree in the default time zone;
        // checking DAY_OF_MONTH alone would equate the 5th of different months.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatTimestamp(long timestamp, String pattern) {
        return formatDate(new Date(timestamp), pattern);
    }

    public static final String SEPARATOR = StringDecoder.decode("","");
    public static final String DEFAULT_PATTERN = StringDecoder.decode("","");
    public static final String PARSE_PATTERN = StringDecoder.decode("","");
    public static final String UNIT_SUFFIX = StringDecoder.decode("","");

    public static long parseToSeconds(String dateString, String pattern) {
        // Null or empty input returns 0 without parsing, and an unparseable string also yields 0
        // because seconds keeps its initial value.
        if (TextUtils.isEmpty(dateString))
            return 0;
        long seconds = 0L;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date date = format.parse(dateString);
            // Integer division drops the milliseconds, e.g. 1500 ms becomes 1.
            seconds = date.getTime() / 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public static String formatElapsed(long start, long end) {
        // The absolute difference makes argument order irrelevant: start 3250 and end 1000 give
        // 2250, split below into 2 and the remainder 250.
        long elapsed = start > end ? start - end : end - start;
        return StringDecoder.decode("","") + elapsed / 1000 + StringDecoder.decode("","") + (elapsed % 1000) + StringDecoder.decode("","");
    }
}
