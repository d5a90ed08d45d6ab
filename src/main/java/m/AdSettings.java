/*
 * Reads both settings from the ad_settings preferences. Nothing here writes them, so the defaults
 * apply until something else does.
 */
package m;

import android.app.Application;
import android.content.Context;

import vk.w.b.key.ApiContext;

/**
 * The user's ad settings: whether ads are on, and their mode (0: personalised).
 */
public final class AdSettings {
    public static final AdSettings current = new AdSettings();
    private AdSettings() {
    }

    public boolean isEnabled() {
        // Goes through ApiContext, so it needs the application already set by BaseApplication. It
        // defaults to true when never written.
        return ApiContext.getApplication().getSharedPreferences("ad_settings", Context.MODE_PRIVATE).getBoolean("enabled", true);
    }

    public int getMode(Application application) {
        // Defaults to 0 when the mode was never written.
        return application.getSharedPreferences("ad_settings", Context.MODE_PRIVATE).getInt("mode", 0);
    }
}
