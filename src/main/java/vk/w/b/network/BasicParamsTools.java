/*
 * Builds a query string with keys in sorted order, so the same parameters always give the same
 * text. For example, {b="x y", a=1} gives "a=1&b=x+y". A null value is written as "null".
 */
package vk.w.b.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Encodes request parameters, in key order, as a URL query string.
 */
public final class BasicParamsTools {
    private BasicParamsTools() {
    }

    public static String encode(TreeMap<String, Object> params) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // The ampersand goes before every pair except the first, so an empty map gives an
                // empty string.
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }
}
