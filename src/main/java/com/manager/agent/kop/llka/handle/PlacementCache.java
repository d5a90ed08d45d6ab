package com.manager.agent.kop.llka.handle;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 委托位缓存管理类
 */
public class PlacementCache {

    private static class Holder {
        public final static PlacementCache INSTANCE = new PlacementCache();
    }

    public static PlacementCache getInstance() {
        return PlacementCache.Holder.INSTANCE;
    }

    private Map<String, PlacementCursor> entries;

    public PlacementCache() {
        entries = new HashMap<>();
    }

    /**
     * 缓存添加
     */
    public void put(String placementId, PlacementCursor cursor) {
        if (!TextUtils.isEmpty(placementId) && cursor != null) {
            remove(placementId);
            entries.put(placementId, cursor);
        }
    }

    /**
     * 清理所有的缓存
     */
    public void clearAll() {
        for (PlacementCursor cursor : entries.values()) {
            cursor.release();
        }
        entries.clear();
    }

    /**
     * 删除缓存
     */
    public void remove(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }

        PlacementCursor cursor = entries.remove(placementId);
        if (cursor != null) {
            cursor.release();
        }
    }
}
