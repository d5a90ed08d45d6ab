package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ/GroMore) ad SDK entry point. There is no ad service: the ad
 * manager makes ad loaders whose ads are plain blank views or a blank ad activity.
 */
public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * Empty here; Pangle's SDK initialises from the config.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
