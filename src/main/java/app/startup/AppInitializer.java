/*
 * Initialises the TTAdSdk ad SDK with a config whose only set field is the app id, read through
 * BridgeHelper.getString; init must be given the Application.
 */
package app.startup;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jil.bridge.BridgeHelper;

/**
 * Starts the ad SDK with the app's (hidden) ad app id.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application application) {
        TTAdSdk.init(application, new TTAdConfig.Builder().appId(BridgeHelper.getString("", "")).build());
    }
}
