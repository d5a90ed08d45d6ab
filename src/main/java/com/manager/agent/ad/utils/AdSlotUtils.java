/*
 * Reads typed values from the extra-object map carried by an AdSlot's mediation slot and turns
 * them into plain values, a VideoOption, or layout params. Each method walks the same chain of
 * slot, mediation slot and extra map. It falls back to a default (0, a default-built VideoOption,
 * or null) when any link is null or the stored value has the wrong type. Keys are looked up
 * through LogUtil.log calls rather than literal strings.
 */
package com.manager.agent.ad.utils;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.ads.cfg.VideoOption;
import com.xianfeng.bb.LogUtil;

import java.util.Map;

public class AdSlotUtils {
    /**
     * Returns the Integer stored under the looked-up key, or 0 if the slot, its mediation slot or
     * the map is null, the key is absent, or the value is another type such as a Long.
     */
    public static int getMinVideoDuration(AdSlot adSlot) {
        if (adSlot == null) {
            return 0;
        }
        if (adSlot.getMediationAdSlot() == null) {
            return 0;
        }
        Map<String, Object> map = adSlot.getMediationAdSlot().getExtraObject();
        if (map != null) {
            Object object = map.get(LogUtil.log("", ""));
            if (object instanceof Integer) {
                return (Integer) object;
            }
        }
        return 0;
    }

    /**
     * Uses the same null and type checks as getMinVideoDuration, so a stored 0 cannot be told
     * apart from a missing value.
     */
    public static int getMaxVideoDuration(AdSlot adSlot) {
        if (adSlot == null) {
            return 0;
        }
        if (adSlot.getMediationAdSlot() == null) {
            return 0;
        }
        Map<String, Object> map = adSlot.getMediationAdSlot().getExtraObject();
        if (map != null) {
            Object object = map.get(LogUtil.log("", ""));
            if (object instanceof Integer) {
                return (Integer) object;
            }
        }
        return 0;
    }

    /**
     * Starts from a fresh builder so callers always get a non-null VideoOption; each setter runs
     * only when its value has the expected boxed type, otherwise the builder's default stays.
     */
    public static VideoOption buildVideoOption(AdSlot adSlot) {
        VideoOption.Builder builder = new VideoOption.Builder();

        if (adSlot == null || adSlot.getMediationAdSlot() == null
                || adSlot.getMediationAdSlot().getExtraObject() == null) {
            return builder.build();
        }

        Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
        if (extraObject.get(LogUtil.log("", "")) instanceof Integer) {
            builder.setAutoPlayPolicy(
                    ((Integer) extraObject.get(LogUtil.log("", ""))).intValue());
        }
        if (extraObject.get(LogUtil.log("", "")) instanceof Boolean) {
            builder.setAutoPlayMuted(((Boolean) extraObject.get(LogUtil.log("", ""))).booleanValue());
        }
        if (extraObject.get(LogUtil.log("", "")) instanceof Boolean) {
            builder.setDetailPageMuted(((Boolean) extraObject.get(LogUtil.log("", ""))).booleanValue());
        }
        if (extraObject.get(LogUtil.log("", "")) instanceof Boolean) {
            builder.setEnableDetailPage(((Boolean) extraObject.get(LogUtil.log("", ""))).booleanValue());
        }
        if (extraObject.get(LogUtil.log("", "")) instanceof Boolean) {
            builder.setEnableUserControl(((Boolean) extraObject.get(LogUtil.log("", ""))).booleanValue());
        }

        return builder.build();
    }

    /**
     * Returns the stored object itself when it is a FrameLayout.LayoutParams, otherwise null,
     * which callers must handle.
     */
    public static FrameLayout.LayoutParams getExtraLayoutParams(AdSlot adSlot) {
        if (adSlot == null) {
            return null;
        }
        if (adSlot.getMediationAdSlot() == null) {
            return null;
        }
        Map<String, Object> map = adSlot.getMediationAdSlot().getExtraObject();
        if (map != null) {
            Object object = map.get(LogUtil.log("", ""));
            if (object instanceof FrameLayout.LayoutParams) {
                return (FrameLayout.LayoutParams) object;
            }
        }
        return null;
    }
}
