/*
 * Cuts month and day out of a fixed-position date text.
 */
package shared;

/** Short dates for list labels. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** "2025-05-03" (or a longer time starting so) gives "05/03". */
    public static CharSequence format(String time) {
        // Characters 5–6 are the month and 8–9 the day. A text shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        return time.substring(5, 7) + "/" + time.substring(8, 10);
    }
}
