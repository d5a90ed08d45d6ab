/*
 * Keeps one process-wide map from ad id keys to PlacementCursor objects and owns their release.
 * Any cursor leaving the map through replacement, removal or clear is released first. The nested
 * holder class creates the single instance lazily on first getInstance call.
 */
package com.manager.agent.rd.inpt;

import android.text.TextUtils;

import com.manager.agent.kop.llka.handle.PlacementCursor;
import com.xianfeng.bb.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class MediationCache {

    private static class SingletonHolder {
        public static final MediationCache instance = new MediationCache();
    }

    public static MediationCache getInstance() {
        return SingletonHolder.instance;
    }

    private Map<String, PlacementCursor> cache;

    private MediationCache() {
        cache = new HashMap<String, PlacementCursor>();
    }

    /**
     * Ignores empty keys and null cursors. Because remove runs first, putting the same cursor
     * object again under its key releases it before it is stored back.
     */
    public void put(String adIdKey, PlacementCursor cursor) {
        new StringBuilder()
                .append(LogUtil.log("", "")).append(adIdKey)
                .append(LogUtil.log("", "")).append(cursor)
                .append(LogUtil.log("", ""));
        if (TextUtils.isEmpty(adIdKey) || cursor == null) {
            return;
        }

        // Release any ad already cached under the same key before replacing it
        remove(adIdKey);
        cache.put(adIdKey, cursor);
    }

    /**
     * Releases every cached cursor before emptying the map, so no cursor is dropped unreleased.
     */
    public void clear() {
        LogUtil.log("", "");

        for (PlacementCursor cursor : cache.values()) {
            cursor.release();
        }

        cache.clear();
    }

    /**
     * Empty keys and keys not in the map do nothing.
     */
    public void remove(String adIdKey) {
        new StringBuilder()
                .append(LogUtil.log("", "")).append(adIdKey)
                .append(LogUtil.log("", ""));

        if (TextUtils.isEmpty(adIdKey)) {
            return;
        }

        PlacementCursor removed = cache.remove(adIdKey);
        if (null != removed) {
            removed.release();
        }
    }

}
