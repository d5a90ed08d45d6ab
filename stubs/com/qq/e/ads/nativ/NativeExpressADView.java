package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/**
 * Stand-in for a GDT express ad view: render() fills it with a blank ad with a close control; it
 * reports exposure when on screen, a click when tapped and closed when the control is used.
 */
public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int ecpm;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener, int ecpm) {
        super(context);
        this.listener = listener;
        this.ecpm = ecpm;
    }

    public void render() {
        PlainAd.post(() -> {
            removeAllViews();
            addView(PlainAd.view(getContext(), PlainAd.CLOSE, () -> listener.onADClicked(this), () -> {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                listener.onADClosed(this);
            }), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            PlainAd.whenShown(this, () -> listener.onADExposure(this));
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    public int getECPM() {
        return ecpm;
    }

    /**
     * Win and loss notices are dropped here; the GDT SDK reports them to its bidding service.
     */
    @Override
    public void sendWinNotification(Map<String, Object> map) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> map) {
    }
}
