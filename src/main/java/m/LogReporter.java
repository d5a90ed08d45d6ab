/*
 * Every entry point ends in one Log.d call under the given tag.
 */
package m;

import android.util.Log;

import org.json.JSONObject;

/**
 * Debug log of the app's internals.
 */
public final class LogReporter {
    private LogReporter() {
    }

    public static void report(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void report(String tag, String message, JSONObject data) {
        // The JSON is added to the message through its toString. A null data gives "null".
        report(tag, message + data);
    }

    public static void log(String tag, String message) {
        // Same as report, under another name.
        report(tag, message);
    }

    public static void d(String tag, String message) {
        report(tag, message);
    }
}
