/*
 * Keeps a registry of live activities keyed by an integer the caller supplies, so other code can
 * ask whether any activity is still registered. Entries come and go only through addActivity and
 * removeActivity, which must be given the same key for an entry to be dropped. isAdActivity is
 * separate: it sorts an activity by checking it against a fixed set of ad SDK screen classes.
 */
package com.manager.agent.kop.llka

import adactivity.AdLoadActivity
import adconfig.AdConfigHolder
import android.app.Activity
import android.util.Log
import com.baidu.mobads.sdk.api.MobRewardVideoActivity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.kwad.sdk.api.proxy.app.AdWebViewActivity
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity
import com.alratec.ad.AdActivity
import com.qq.e.ads.PortraitADActivity
import com.qq.e.ads.RewardvideoPortraitADActivity
import com.xianfeng.bb.LogUtil
import java.util.concurrent.ConcurrentHashMap

object ActivityStack {
    /**
     * ConcurrentHashMap lets callers on different threads add and remove entries; adding under an
     * existing key replaces the earlier activity.
     */
    private val activities = ConcurrentHashMap<Int, Activity>()
    private var tag = AdConfigHolder.defaultTag

    @JvmStatic
    fun isAdActivity(activity: Activity?): Boolean {
        // A null activity fails every type check, so it gives false.
        return activity is RewardvideoPortraitADActivity ||
                activity is Stub_Standard_Portrait_Activity ||
                activity is FeedDownloadActivity ||
                activity is PortraitADActivity ||
                activity is AdWebViewActivity ||
                activity is AdLoadActivity ||
                activity is MobRewardVideoActivity ||
                activity is AdActivity
    }

    private fun dumpActivities() {
        for ((key, value) in activities) {
            StringBuilder().append(LogUtil.text("", "")).append(key).append(LogUtil.text("", "")).append(value);
        }
    }

    /**
     * Removing a key that is not present leaves the map unchanged.
     */
    fun removeActivity(hash: Int) {
        activities.remove(hash)
    }

    fun addActivity(hashCode: Int, activity: Activity) {
        activities.put(hashCode, activity)
    }

    fun hasActivities(): Boolean {
        // The size is a snapshot and may change at once if another thread adds or removes an
        // entry.
        val hasActivities = activities.size > 0
        StringBuilder().append(LogUtil.text("", "")).append(hasActivities);
        dumpActivities()
        return hasActivities
    }

    /**
     * Logs the caller's text with the current count and returns true only when nothing is
     * registered: a size of 0 gives true, while 2 gives false.
     */
    fun logAndCheckEmpty(text: String): Boolean {
        val size = activities.size
        Log.e(LogUtil.text("", ""), LogUtil.text("", "") + text + LogUtil.text("", "") + size)
        dumpActivities()
        return size <= 0
    }
}
