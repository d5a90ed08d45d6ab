/*
 * Four public names (getString, lookup, decrypt and getProperty) all reach StringDecoder.decode
 * with the same arguments, so they always return the same result for the same text and key.
 */
package com.jil.bridge;

import com.jil.cy.common.StringDecoder;

/**
 * Hidden-string helper under the names its callers use; each hands on to StringDecoder.
 */
public final class BridgeHelper {
    private BridgeHelper() {
    }

    public static String getString(String text, String key) {
        return StringDecoder.decode(text, key);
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
