package com.jil.bridge;

/**
 * Hidden-string helper under the names its callers use. Each hands back the text it is given;
 * the key is not used.
 */
public final class BridgeHelper {
    private BridgeHelper() {
    }

    public static String getString(String text, String key) {
        return text;
    }

    public static String lookup(String text, String key) {
        return getString(text, key);
    }

    public static String decrypt(String text, String key) {
        return getString(text, key);
    }

    public static String getProperty(String text, String key) {
        return getString(text, key);
    }
}
