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

    public void put(String adIdKey, PlacementCursor tAd) {
        new StringBuilder()
                .append(LogUtil.log("", "")).append(adIdKey)
                .append(LogUtil.log("", "")).append(tAd)
                .append(LogUtil.log("", ""));
        if (TextUtils.isEmpty(adIdKey) || tAd == null) {
            return;
        }

        // Release any ad already cached under the same key before replacing it
        remove(adIdKey);
        cache.put(adIdKey, tAd);
    }

    public void clear() {
        LogUtil.log("", "");

        for (PlacementCursor mediationAd : cache.values()) {
            mediationAd.release();
        }

        cache.clear();
    }

    public void remove(String adIdKey) {
        new StringBuilder()
                .append(LogUtil.log("", "")).append(adIdKey)
                .append(LogUtil.log("", ""));

        if (TextUtils.isEmpty(adIdKey)) {
            return;
        }

        PlacementCursor removeAd = cache.remove(adIdKey);
        if (null != removeAd) {
            removeAd.release();
        }
    }

}
