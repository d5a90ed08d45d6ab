/*
 * Joins a string map into one string of key and value pairs in the map's iteration order. A
 * decoded string goes between each key and its value, and another goes between pairs. Values are
 * not percent-encoded. A null or empty map returns an empty string.
 */
package vk.w.b.network.utils;

import android.text.TextUtils;

import com.jil.cy.common.StringDecoder;

import java.util.Iterator;
import java.util.Map;

public class URLEncodedUtils {
    public static String DEFAULT_ENCODING = StringDecoder.decode("", "");

    public static String format(final Map<String, String> map, String charset) {
        if(map != null && !map.isEmpty()) {
            int size;
            TextUtils.isEmpty(charset);
            final StringBuilder builder = new StringBuilder();
            size = map.size();
            int i = 0;
            Iterator<Map.Entry<String, String>> iterator;

            {
                for(iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
                    final Map.Entry<String, String> entry = iterator.next();
                    final String key = entry.getKey();
                    String value = entry.getValue();
                    if(key == null) {
                        continue;
                    }
                    // A null value is written as empty, so its key still appears in the output.
                    if(value == null) {
                        value = "";
                    }
                    builder.append(key);
                    builder.append(StringDecoder.decode("", ""));
                    builder.append(value);
                    // With three entries whose keys are all present, a separator follows the first
                    // and second pairs but not the third.
                    if(i < size - 1) {
                        builder.append(StringDecoder.decode("", ""));
                    }
                    i++;
                }
            }

            return builder.toString();
        } else {
            return "";
        }
    }
}
