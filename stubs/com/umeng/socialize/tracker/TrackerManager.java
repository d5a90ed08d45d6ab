package com.umeng.socialize.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Umeng's tracker (not served here): the UMID is a random id made once per install
 * and kept in the app's preferences.
 */
public class TrackerManager {
    public static String getUMID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umeng.tracker", Context.MODE_PRIVATE);
        String umid = prefs.getString("umid", null);
        if (umid == null) {
            umid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("umid", umid).apply();
        }
        return umid;
    }
}
