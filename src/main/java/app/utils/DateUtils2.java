/*
 * Date helpers built on SimpleDateFormat with patterns from StringDecoder, plus once-per-day
 * checks backed by the default SharedPreferences. The day checks read a stored timestamp, store
 * the current time and then defer to isSameDay. isDateInRange builds on parseDate. Each method
 * creates its own formatter, so no formatter instance is shared between threads.
 */
package app.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import vk.w.b.key.ApiContext;
import com.jil.cy.common.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {
    public static final String DEFAULT_PATTERN = StringDecoder.decode("",
        "");

    public static boolean isFirstOpenToday() {
        SharedPreferences spf = PreferenceManager
            .getDefaultSharedPreferences(ApiContext.getContext());
        // A missing entry yields -1, which the branch below treats as a first run.
        long lastOpen = spf.getLong(StringDecoder.decode("",
            ""), -1);
        SharedPreferences.Editor editor = spf.edit();
        // apply() writes asynchronously; the decision below uses lastOpen, the value read before
        // this write.
        editor.putLong(StringDecoder.decode("", ""),
            System.currentTimeMillis()).apply();
        if (lastOpen < 0) {
            return true;
        } else {
            return !DateUtils2.isSameDay(lastOpen);
        }
    }
    public static String formatDate(Long milliseconds) {
        Long date = milliseconds;
        // Inputs below 100, including 0 and negatives, fall back to the current time; a null
        // argument throws NullPointerException when unboxed.
        if (milliseconds < 100L) {
            date = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            StringDecoder.decode(
            "", ""));
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String formatDateTime(Long milliseconds) {
        Long date = milliseconds;
        if (milliseconds < 100L) {
            date = System.currentTimeMillis();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            StringDecoder.decode(
                "", ""));
        return simpleDateFormat.format(calendar.getTime());
    }

    public static boolean isFirstRunToday() {
        SharedPreferences spf = PreferenceManager
            .getDefaultSharedPreferences(ApiContext.getContext());
        long lastOpen = spf.getLong(StringDecoder.decode("",
            ""), -1);
        SharedPreferences.Editor editor = spf.edit();
        editor.putLong(StringDecoder.decode("", ""),
            System.currentTimeMillis()).apply();

        if (lastOpen < 0) {
            return true;
        } else {
            return !DateUtils2.isSameDay(lastOpen);
        }
    }

    public static Date parseDate(final String pattern,
                                 final String dateStr) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // On a mismatch between dateStr and pattern the exception is only printed and null is
            // returned, which callers must check.
            date = simpleDateFormat.parse(dateStr);
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static boolean isPastDay(long timeMillis){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("",
            ""));
        // Compares the formatted strings as text, so true means the current time formats after
        // timeMillis under the decoded pattern.
        return simpleDateFormat.format(new Date()).compareTo(simpleDateFormat.format(new Date(timeMillis))) > 0;
    }

    public static boolean isSameDay(long timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
            "",
            ""));
        // Two instants match when they format to the same text, so "same" is only as fine-grained
        // as the pattern's fields.
        return simpleDateFormat.format(new Date()).equals(
            simpleDateFormat.format(new Date(timeMillis)));
    }

    public static String formatMillis(final long millis){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("",
            ""));
        return simpleDateFormat.format(new Date(millis));
    }

    public static boolean isDateInRange(String pattern,String startDate,String endDate){
        Date startDateCal = parseDate(pattern, startDate);
        Date endDateCal = parseDate(pattern, endDate);
        if (startDateCal == null || endDateCal == null) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String nowDateStr = simpleDateFormat.format(new Date());

        // Formatting and then parsing the current time drops every field the pattern lacks, so it
        // is compared at the same precision as the two bounds.
        Date nowDateCal = parseDate(pattern, nowDateStr);
        // Date.compareTo yields -1, 0 or 1, so the product is at most 0 only when now lies between
        // the bounds or equals one of them. For example, start before now gives 1 and end after
        // now gives -1, so the product is -1 and the result is true. Bounds given in either order
        // work, and both bounds before now gives 1*1, which is false.
        return nowDateCal.compareTo(startDateCal)*nowDateCal.compareTo(endDateCal) <=0;
    }


}
