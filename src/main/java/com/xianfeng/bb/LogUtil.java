package com.xianfeng.bb;

/**
 * Hidden-string helper under the names its callers use. Each hands back the text it is given;
 * the key is not used.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static String format(String text, String key) {
        return text;
    }

    public static String log(String text, String key) {
        return format(text, key);
    }

    public static String getLogTag(String text, String key) {
        return format(text, key);
    }

    public static String decode(String text, String key) {
        return format(text, key);
    }

    public static String label(String text, String key) {
        return format(text, key);
    }

    public static String text(String text, String key) {
        return format(text, key);
    }

    public static String buildKey(String text, String key) {
        return format(text, key);
    }

    public static String buildTag(String text, String key) {
        return format(text, key);
    }
}
