package app.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class XorKeyHolder {
    public static byte[] key = "REPLACE_WITH_KEY".getBytes(StandardCharsets.US_ASCII);

    // The context is not used; the same key is always returned.
    public static byte[] getKey(Context ctx) {
        return key;
    }
}
