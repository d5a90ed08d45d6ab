package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

/**
 * Stand-in for GroMore's common base of the custom network loaders: load, bidding type, load
 * result, readiness, bid result and destroy. The call* methods report to the stand-in SDK's
 * listener (attach).
 */
public abstract class MediationCustomBaseLoader {
    private volatile MediationCustomListener listener;
    private volatile int biddingType;

    /** Stand-in only: the stand-in SDK's listener and the slot's bidding type (1: client bidding). */
    public void attach(MediationCustomListener listener, int biddingType) {
        this.listener = listener;
        this.biddingType = biddingType;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    /**
     * 0 until attach sets it; in GroMore it reflects the slot's console settings.
     */
    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        callLoadSuccess(-1);
    }

    public void callLoadSuccess(double price) {
        MediationCustomListener l = listener;
        if (l != null) {
            l.onLoadSuccess(price, null);
        }
    }

    public void callLoadFail(int code, String message) {
        MediationCustomListener l = listener;
        if (l != null) {
            l.onLoadFail(code, message);
        }
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    protected MediationCustomListener getListener() {
        return listener;
    }

    protected void callEvent(String event, Object detail) {
        MediationCustomListener l = listener;
        if (l != null) {
            l.onEvent(event, detail);
        }
    }
}
