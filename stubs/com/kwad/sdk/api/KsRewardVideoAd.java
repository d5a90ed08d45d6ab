package com.kwad.sdk.api;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

/**
 * Stand-in for the Kuaishou reward video ad: shows a blank page with a close control over the
 * activity; its (empty) video starts and ends at once, which earns the reward.
 */
public class KsRewardVideoAd {
    private final int ecpm;
    private int bidEcpm;
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public interface RewardAdInteractionListener {
        void onRewardVerify();

        void onExtraRewardVerify(int extraRewardType);

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isAdEnable() {
        return true;
    }

    public int getECPM() {
        return ecpm;
    }

    /**
     * Kept but never read in this stub.
     */
    public void setBidEcpm(int bidEcpm) {
        this.bidEcpm = bidEcpm;
    }

    /**
     * The config is ignored; the reward is verified at once, before any viewing, and
     * onRewardStepVerify and onExtraRewardVerify never fire.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        PlainAd.cover(activity, () -> listener.onAdClicked(), () -> listener.onPageDismiss());
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
    }
}
