/*
 * BridgeHelper's four lookups all call decode, so whatever text they are given is what they
 * return.
 */
package com.jil.cy.common;

/**
 * Entry point of the app's hidden strings. The text comes in already readable, so it is handed
 * back as given; the key is not used.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
