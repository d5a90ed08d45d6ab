package com.alratec.ad;

import android.content.Context;

/**
 * Stand-in for the Octopus ad SDK's entry (renamed com.alratec.ad): init and download setting.
 */
public class Octopus {
    private static volatile String appId;
    private static volatile boolean downloadDirect;

    private Octopus() {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void setIsDownloadDirect(boolean direct) {
        downloadDirect = direct;
    }
}
