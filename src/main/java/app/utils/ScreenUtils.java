/*
 * Reads width and height in pixels from the given Context's display metrics on each call, so they
 * follow the current configuration; dp2px leaves the dp conversion entirely to MediaUtils.dpToPx.
 */
package app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import app.media.MediaUtils;

/**
 * Screen size in pixels, and dp to pixels through MediaUtils.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return MediaUtils.dpToPx(context, dp);
    }
}
