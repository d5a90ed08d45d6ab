/*
 * Saves and reads back one millisecond timestamp in the default MMKV store, under a key from
 * LogUtil. The getter returns 0 until saveTime has run.
 */
package com.manager.agent.kop.llka;

import com.tencent.mmkv.MMKV;
import com.xianfeng.bb.LogUtil;

public class TimestampStore {
    public static TimestampStore instance;

    private TimestampStore() {
    }

    public static TimestampStore getInstance() {
        if (instance == null) {
            instance = new TimestampStore();
        }
        return instance;
    }

    public long getLastTime() {
        return MMKV.defaultMMKV().decodeLong(LogUtil.decode("", ""), 0);
    }

    public void saveTime() {
        MMKV.defaultMMKV().encode(LogUtil.decode("", ""), System.currentTimeMillis());
    }
}
