/*
 * Three names for one log tag: all three constants hold the value LogUtil.label returns, computed
 * once when the class loads, and the class cannot be instantiated.
 */
package adconfig;

import com.xianfeng.bb.LogUtil;

/**
 * Log tags of the ad layer. Its callers knew it also as config.AdConfigHolder and as nested
 * holders of AdConfig; they all point here.
 */
public final class AdConfigHolder {
    public static final String TAG = LogUtil.label("", "");
    public static final String defaultTag = TAG;
    public static final String LOG_TAG_PREFIX = TAG;

    private AdConfigHolder() {
    }
}
