package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Stand-in for the GDT splash ad: fetchAdOnly() loads a plain ad for a non-empty slot id (valid
 * for 30 minutes, at the configured price) or reports no ad; showAd() puts a blank view with a
 * skip control in the container.
 */
public class SplashAD implements IBidding {
    public static final int ERROR_NO_AD = 5004;
    private static final long VALID_MILLIS = 30 * 60 * 1000L;
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private long expireTimestamp;
    private boolean shown;

    /**
     * fetchDelay is ignored in this stub.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        PlainAd.post(() -> {
            if (!PlainAd.hasFill(posId)) {
                listener.onNoAD(new AdError(ERROR_NO_AD, "no ad"));
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
            listener.onADLoaded(expireTimestamp);
        });
    }

    public boolean isValid() {
        return expireTimestamp > 0 && !shown && SystemClock.elapsedRealtime() < expireTimestamp;
    }

    @Override
    public int getECPM() {
        return PlainAd.price(posId);
    }

    /**
     * There is no countdown here: onADTick never fires and the ad ends only through the skip
     * control.
     */
    public void showAd(ViewGroup container) {
        shown = true;
        View view = PlainAd.view(context, PlainAd.SKIP, listener::onADClicked, listener::onADDismissed);
        PlainAd.whenShown(view, () -> {
            listener.onADPresent();
            listener.onADExposure();
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Win and loss notices are dropped here, as in the express view stub.
     */
    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
