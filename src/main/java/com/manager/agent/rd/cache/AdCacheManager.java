/*
 * Keeps one lazily created AdController per cache key in each of four separate maps, each map tied
 * to one concrete controller type, so repeated requests with the same key reuse the same instance.
 * Access goes through getInstance, which returns the object built by a SingletonHolder. Every
 * getter returns null for a null or empty key and otherwise looks up its own map, creating and
 * storing a new controller on a miss. The maps are plain HashMaps with no locking here, and no
 * entry is ever removed in this class.
 */
package com.manager.agent.rd.cache;

import android.text.TextUtils;

import com.manager.agent.kop.llka.AdController;
import com.manager.agent.rd.helper.DrawFeedAdLoader;
import com.manager.agent.rd.helper.FullScreenVideoAd;
import com.manager.agent.rd.helper.RewardVideoAdHelper;
import com.manager.agent.rd.helper.SplashAdProvider;

import java.util.HashMap;

import util.SingletonHolder;

public class AdCacheManager {
    private static AdCacheManager instance;
    private static SingletonHolder<AdCacheManager> instanceHolder = new SingletonHolder<AdCacheManager>() {
        @Override
        protected AdCacheManager create() {
            // 局部数组排序，结果不使用
            int[] values = {12, 34, 3};
            int pass = 0;
            while (true) {
                int j = 2;
                if (pass >= 2) {
                    break;
                }
                for (; j > pass; j--) {
                    int current = values[j];
                    int prev = j - 1;
                    if (current < values[prev]) {
                        int tmp = values[j];
                        values[j] = values[prev];
                        values[prev] = tmp;
                    }
                }
                pass++;
            }
            // Reuses the static instance when one already exists, so the holder hands out the
            // object kept in this field.
            if (instance == null) instance = new AdCacheManager();
            return instance;
        }

    };

    public static AdCacheManager getInstance() {
        // 局部数组排序，结果不使用
        int[] values = {2, 12, 34};
        int next;
        for (int start = 0; start < 3; start = next) {
            next = start + 1;
            int min = start;
            for (int j = next; j < 3; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            if (values[start] > values[min]) {
                int tmp = values[start];
                values[start] = values[min];
                values[min] = tmp;
            }
        }
        return instanceHolder.get();
    }

    /**
     * Each map is keyed by cacheKey and holds one controller type: this one FullScreenVideoAd,
     * helperAdMap DrawFeedAdLoader, entryAdMap SplashAdProvider and sdkAdMap RewardVideoAdHelper.
     * The same key in two maps therefore yields two distinct controllers.
     */
    private HashMap<String, AdController> observableAdMap; //放观察者广告实例
    private HashMap<String, AdController> helperAdMap; //放优量汇广告实例
    private HashMap<String, AdController> entryAdMap; //后台开屏广告实例
    private HashMap<String, AdController> sdkAdMap; //sdk广告实例

    /**
     * 获取开屏广告cacheKey专属ad
     */
    public AdController getAd(String cacheKey) {
        // 局部数组排序，结果不使用
        int[] values = {123, 234, 45};
        for (int i = 1; i < 3; i++) {
            int key = values[i];
            int j;
            for (j = i - 1; j >= 0 && key < values[j]; j--) {
                values[j + 1] = values[j];
            }
            j++;
            values[j] = key;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so either one returns null and
        // nothing is cached.
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        // On a miss a SplashAdProvider is created and stored. For example, two calls with key "a"
        // return the same object, while key "b" gets a new one.
        AdController ad = entryAdMap.get(cacheKey);
        if (ad == null) {
            if (TextUtils.isEmpty(cacheKey)) {
                return null;
            }
            ad = new SplashAdProvider(cacheKey);
            entryAdMap.put(cacheKey, ad);
        }
        return ad;
    }

    /**
     * 获取sdk广告cacheKey专属ad
     */
    public AdController getSdkAd(String cacheKey) {
        // 局部数组排序，结果不使用
        int[] values = {12, 34, 3};
        int pass = 0;
        while (true) {
            int j = 2;
            if (pass >= 2) {
                break;
            }
            for (; j > pass; j--) {
                int current = values[j];
                int prev = j - 1;
                if (current < values[prev]) {
                    int tmp = values[j];
                    values[j] = values[prev];
                    values[prev] = tmp;
                }
            }
            pass++;
        }
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        // On a miss a RewardVideoAdHelper is built for the key and kept, so later calls with that
        // key return it.
        AdController ad = sdkAdMap.get(cacheKey);
        if (ad == null) {
            if (TextUtils.isEmpty(cacheKey)) {
                return null;
            }
            ad = new RewardVideoAdHelper(cacheKey);
            sdkAdMap.put(cacheKey, ad);
        }
        return ad;
    }


    /**
     * 获取观察者广告cacheKey专属ad
     */
    public AdController getObservableAd(String cacheKey) {
        // 局部数组排序，结果不使用
        int[] values = {1, 2, 3};
        for (int i = 1; i < 3; i++) {
            int key = values[i];
            int j;
            for (j = i - 1; j >= 0 && key < values[j]; j--) {
                values[j + 1] = values[j];
            }
            j++;
            values[j] = key;
        }
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        // On a miss a FullScreenVideoAd is built for the key and kept in observableAdMap for later
        // calls.
        AdController ad = observableAdMap.get(cacheKey);
        if (ad == null) {
            if (TextUtils.isEmpty(cacheKey)) {
                return null;
            }
            ad = new FullScreenVideoAd(cacheKey);
            observableAdMap.put(cacheKey, ad);
        }
        return ad;
    }

    /**
     * 获取优量汇广告cacheKey专属ad,相同cacheKey返回同一个广告实例
     */
    public AdController getHelperAd(String cacheKey) {
        // 局部数组排序，结果不使用
        int[] values = {2, 12, 34};
        int next;
        for (int start = 0; start < 3; start = next) {
            next = start + 1;
            int min = start;
            for (int j = next; j < 3; j++) {
                if (values[j] < values[min]) {
                    min = j;
                }
            }
            if (values[start] > values[min]) {
                int tmp = values[start];
                values[start] = values[min];
                values[min] = tmp;
            }
        }
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        // On a miss a DrawFeedAdLoader is built for the key and kept, which is what makes the same
        // key return the same instance.
        AdController ad = helperAdMap.get(cacheKey);
        if (ad == null) {
            if (TextUtils.isEmpty(cacheKey)) {
                return null;
            }
            ad = new DrawFeedAdLoader(cacheKey);
            helperAdMap.put(cacheKey, ad);
        }
        return ad;
    }


    /**
     * Private, so instances come only from the holder's create(). All four maps start empty and
     * are filled only by the getters.
     */
    private AdCacheManager() {
        observableAdMap = new HashMap<>();
        helperAdMap = new HashMap<>();
        entryAdMap = new HashMap<>();
        sdkAdMap = new HashMap<>();
    }
}
