package com.baidu.mobads.sdk.api;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native ad loader: one plain feed (self-render) or express ad for
 * a non-empty slot id, at the price configured for the slot; "no ad" for an empty one. Answers on
 * the main thread.
 */
public class BaiduNativeManager {
    public static final int ERROR_NO_AD = 3040002;
    private final Context context;
    private final String adPlaceId;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public interface FeedAdListener {
        void onNativeFail(int errorCode, String message, NativeResponse nativeResponse);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int errorCode, String message, NativeResponse nativeResponse);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeFail(int errorCode, String message, ExpressResponse response);

        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int errorCode, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    /**
     * Unlike the Baidu SDK, which sends the app sid with its ad requests, this stub only stores it
     * and nothing reads it.
     */
    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        PlainAd.post(() -> {
            if (!PlainAd.hasFill(adPlaceId)) {
                listener.onNoAd(ERROR_NO_AD, "no ad", null);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(PlainAd.price(adPlaceId))));
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        PlainAd.post(() -> {
            if (!PlainAd.hasFill(adPlaceId)) {
                listener.onNoAd(ERROR_NO_AD, "no ad", null);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, PlainAd.price(adPlaceId))));
        });
    }
}
