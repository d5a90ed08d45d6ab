/*
 * Its static e methods build strings from a decoded prefix, the tag and the message, then discard
 * them, so the text never reaches any log or caller.
 */
package vk.w.b.network.utils;

import com.jil.cy.common.StringDecoder;

@Deprecated
public class MLog {
    public static final String TAG = StringDecoder.decode("", "");

    public static void e(final String msg) {
        new StringBuilder((new StringBuilder()).append(StringDecoder.decode("", "")).toString()).append(msg);
    }

    public static void e(final String tag, final String msg) {
        new StringBuilder((new StringBuilder()).append(StringDecoder.decode("", "")).toString()).append(tag);
        new StringBuilder((new StringBuilder()).append("").toString()).append(msg);
    }
}
