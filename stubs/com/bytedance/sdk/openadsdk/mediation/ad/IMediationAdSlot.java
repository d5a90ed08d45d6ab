package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

/**
 * Stand-in for GroMore's mediation part of an ad request: reward amount and name, and the extras.
 */
public interface IMediationAdSlot {
    float getRewardAmount();

    String getRewardName();

    Map<String, Object> getExtraObject();
}
