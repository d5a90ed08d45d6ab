/*
 * Groups startup work into three static steps: initCore hands the application to AppInitializer,
 * initServices initializes UMConfig and then runs its real initialization, and initExtras does
 * nothing.
 */
package fi.qp.deal.heart.start.init;

import android.app.Application;

import com.jil.bridge.BridgeHelper;

import app.startup.AppInitializer;

import vk.w.b.um.UMConfig;

public class AppInit {
    private static final String TAG = BridgeHelper.getString("", "");

    // Using AppInitializer for init:

    public static void initCore(Application application) {
        AppInitializer.init(application);
    }

    public static void initServices(Application application) {
        UMConfig.init(application);
        UMConfig.realInit();
    }

    public static void initExtras(Application application) {
    }


}
