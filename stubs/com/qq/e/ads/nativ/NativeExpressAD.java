package com.qq.e.ads.nativ;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT express (template) ad loader: the asked number of plain express views for
 * a non-empty slot id, at the configured price; no ad for an empty one. Answers on the main thread.
 */
public class NativeExpressAD {
    public static final int ERROR_NO_AD = 5004;
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * The ad size is ignored in this stub.
     */
    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public interface NativeExpressADListener {
        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADLoaded(List<NativeExpressADView> list);

        void onNoAD(AdError adError);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);
    }

    public void loadAD(int count) {
        PlainAd.post(() -> {
            if (!PlainAd.hasFill(posId)) {
                listener.onNoAD(new AdError(ERROR_NO_AD, "no ad"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, listener, PlainAd.price(posId)));
            }
            listener.onADLoaded(views);
        });
    }
}
