/*
 * A static helper whose eight methods all return the same result: each one passes its text and key
 * to format(), which calls StringDecoder.decode. The names differ only so that call sites can use
 * whichever one fits, and the class cannot be instantiated.
 */
package com.xianfeng.bb;

import com.jil.cy.common.StringDecoder;

/**
 * Hidden-string helper under the names its callers use; each hands on to StringDecoder.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static String format(String text, String key) {
        // The only method that does real work; the others call it, so a change here changes all of
        // them.
        return StringDecoder.decode(text, key);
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
