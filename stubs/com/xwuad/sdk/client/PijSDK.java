package com.xwuad.sdk.client;

import android.content.Context;

/**
 * Stand-in for the xwuad ("Pij") SDK's entry: version and init.
 */
public class PijSDK {
    private static volatile PijConfig config;

    private PijSDK() {
    }

    public static int getSDKVersionCode() {
        return 0;
    }

    public static void init(Context context, PijConfig pijConfig) {
        config = pijConfig;
    }
}
