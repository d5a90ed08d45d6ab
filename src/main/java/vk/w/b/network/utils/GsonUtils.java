/*
 * Wraps one Gson instance shared by all callers. Gson is thread-safe, so concurrent toJson and
 * fromJson calls on it need no locking.
 */
package vk.w.b.network.utils;

import com.google.gson.Gson;

/**
 * One shared Gson.
 */
public final class GsonUtils {
    private static final Gson gson = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
