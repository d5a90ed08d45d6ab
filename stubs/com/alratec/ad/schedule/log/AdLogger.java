package com.alratec.ad.schedule.log;

import android.util.Log;

/**
 * Stand-in for the Octopus SDK's logger (renamed com.alratec.ad).
 */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
