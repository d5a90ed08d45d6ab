package com.qq.e.ads.nativ;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT self-render ad loader: the asked number of plain ads for a non-empty slot
 * id, at the configured price; no ad for an empty one. Answers on the main thread.
 */
public class NativeUnifiedAD {
    public static final int ERROR_NO_AD = 5004;
    private final String posId;
    private final NativeADUnifiedListener listener;
    /**
     * Both durations are kept but never read in this stub.
     */
    private int maxVideoDuration;
    private int minVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public void setMinVideoDuration(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }

    public void loadData(int count) {
        PlainAd.post(() -> {
            if (!PlainAd.hasFill(posId)) {
                listener.onNoAD(new AdError(ERROR_NO_AD, "no ad"));
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeUnifiedADData(PlainAd.price(posId)));
            }
            listener.onADLoaded(ads);
        });
    }
}
