package vk.w.b.network.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi interface's MAC address, or "" when there is none to read.
 */
public final class BaseWifiUtils {
    private BaseWifiUtils() {
    }

    /**
     * Asks the application context for the Wi-Fi service, so the call is not tied to an activity.
     * Each step falls back to null, so a missing service, missing connection info or missing
     * address all give an empty string.
     */
    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }
}
