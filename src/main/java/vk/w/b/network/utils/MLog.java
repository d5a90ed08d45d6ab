package vk.w.b.network.utils;

import com.jil.cy.common.StringDecoder;

@Deprecated
public class MLog {
    public static final String TAG = StringDecoder.decode("", "");

    public static void e(final String s) {
        new StringBuilder((new StringBuilder()).append(StringDecoder.decode("", "")).toString()).append(s);
    }

    public static void e(final String s, final String res) {
        new StringBuilder((new StringBuilder()).append(StringDecoder.decode("", "")).toString()).append(s);
        new StringBuilder((new StringBuilder()).append("").toString()).append(res);
    }
}
