/*
 * Reads a whole asset file into a string.
 */
package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Texts the app ships as assets, looked up by name. */
public final class StringLookup {
    private StringLookup() {
    }

    /** The text of the asset with this name. */
    public static String lookup(String name, Context context) throws IOException {
        // The stream is closed even when reading fails. A missing asset throws from open.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded once at the end, so a UTF-8 character split across two reads still comes out
            // whole.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
