package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's MobclickAgent (analytics is a service that is not rebuilt here). It records
 * each event, page resume and error in memory so that they can be read back, and sends nothing.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /** One recorded call: the event id (or "onResume" / "error") and its attributes. */
    public static final class Record {
        public final String id;
        public final Map<String, Object> attributes;

        Record(String id, Map<String, ?> attributes) {
            this.id = id;
            this.attributes = attributes == null ? Collections.emptyMap() : new HashMap<>(attributes);
        }
    }

    private static final List<Record> records = Collections.synchronizedList(new ArrayList<>());
    private static PageMode pageMode = PageMode.AUTO;

    public static List<Record> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        records.add(new Record(eventId, null));
    }

    public static void onEvent(Context context, String eventId, String label) {
        records.add(new Record(eventId, Collections.singletonMap("label", label)));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        records.add(new Record(eventId, attributes));
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        records.add(new Record(eventId, attributes));
    }

    public static void onResume(Context context) {
        records.add(new Record("onResume", Collections.singletonMap("page", context == null ? "" : context.getClass().getName())));
    }

    public static void reportError(Context context, Throwable error) {
        records.add(new Record("error", Collections.singletonMap("error", String.valueOf(error))));
    }
}
