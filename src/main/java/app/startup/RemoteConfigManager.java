/*
 * Stores a config answer under one key of a private preferences file, then parses it with
 * GsonUtils into a ConfigBean and hands that to ExternalConfig. Because the JSON is written first,
 * it is kept even when parsing or setConfig throws. The write uses apply, so it reaches disk in
 * the background. getCachedConfig reads the same file and key, through whichever Context it is
 * given.
 */
package app.startup;

import android.content.Context;

import com.manager.agent.rd.externalconfig.ExternalConfig;

import vk.w.b.key.ApiContext;
import vk.w.b.network.bean.ConfigBean;
import vk.w.b.network.utils.GsonUtils;

/**
 * Keeps the last accepted remote config: applies it to the ad placements and caches its JSON for
 * the next start, when the server cannot be reached.
 */
public final class RemoteConfigManager {
    private static final String PREFS = "remote_config";
    private static final String KEY_CONFIG = "config";

    private RemoteConfigManager() {
    }

    /**
     * Applies and caches a config answer. The flag is the caller's (2 for an answer just checked
     * by ConfigObservable); the answer is kept whatever it is.
     */
    public static void applyConfigWithFlag(String json, int flag) {
        ApiContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_CONFIG, json).apply();
        ExternalConfig.getInstance().setConfig(GsonUtils.fromJson(json, ConfigBean.class));
    }

    /** The cached config JSON, or null when none was kept. */
    public static String getCachedConfig(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CONFIG, null);
    }
}
