/*
 * Wraps a GDT NativeUnifiedADData as a mediation native ad. The constructor copies the ad's text,
 * images and sizes into the base class and picks the interaction type and image mode. registerView
 * moves the caller's layout into a NativeAdContainer, binds the ad to it and, for video ads, puts
 * a MediaView into the media slot. Show and click events come back through the ad's event
 * listener. onDestroy frees the ad, after which isReadyCondition reports not ready and
 * registerView does nothing.
 */
package com.dalletra.mj;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.manager.agent.ad.utils.AdSlotUtils;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 优量汇（GDT）自渲染广告：素材交给穿山甲，注册视图后转发展示和点击
 */
public class MJNativeAd extends MediationCustomNativeAd {

    private final Context mContext;
    private final AdSlot mAdSlot;
    private NativeUnifiedADData mAdData;

    /**
     * adData must not be null, because the constructor reads from it at once.
     */
    public MJNativeAd(Context context, NativeUnifiedADData adData, AdSlot adSlot) {
        mContext = context;
        mAdData = adData;
        mAdSlot = adSlot;
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        setIconUrl(adData.getIconUrl());
        setImageUrl(adData.getImgUrl());
        setImageWidth(adData.getPictureWidth());
        setImageHeight(adData.getPictureHeight());
        // The title is also used as the source.
        setSource(adData.getTitle());
        // 4: download ad, 3: landing page
        setInteractionType(adData.isAppAd() ? 4 : 3);
        // Video maps to image mode 5, three images map to 4, and every other pattern maps to 3.
        if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            setAdImageMode(5);
        } else if (adData.getAdPatternType() == AdPatternType.NATIVE_3IMAGE) {
            setAdImageMode(4);
        } else {
            setAdImageMode(3);
        }
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (mAdData != null && mAdData.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> directDownloadViews,
                             MediationViewBinder viewBinder) {
        // Only a FrameLayout container is wrapped; any other container type leaves the ad unbound,
        // and no events are forwarded.
        if (mAdData == null || !(container instanceof FrameLayout)) {
            return;
        }
        // 优量汇要求广告视图放在 NativeAdContainer 里
        NativeAdContainer adContainer = new NativeAdContainer(mContext);
        // Each child is removed from the container before it is added to the wrapper, since a view
        // can have only one parent. Taking index 0 each time moves the children in their original
        // order, each with its own layout params.
        while (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            container.removeViewAt(0);
            adContainer.addView(child, child.getLayoutParams());
        }
        // The container ends with the wrapper as its only child, filling it.
        container.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The listener is set before bindAdToView, so exposure and clicks of the bound view reach
        // callAdShow and callAdClick; errors and status changes are ignored.
        mAdData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                callAdShow();
            }

            @Override
            public void onADClicked() {
                callAdClick();
            }

            @Override
            public void onADError(AdError adError) {
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        mAdData.bindAdToView(mContext, adContainer, AdSlotUtils.getExtraLayoutParams(mAdSlot), clickViews, creativeViews);

        if (mAdData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            // findViewById searches descendants, so the media slot is still found after the move
            // into the wrapper. A slot that is not a FrameLayout gets no MediaView.
            View mediaLayout = container.findViewById(viewBinder.mediaViewId);
            if (mediaLayout instanceof FrameLayout) {
                MediaView mediaView = new MediaView(mContext);
                ((FrameLayout) mediaLayout).removeAllViews();
                ((FrameLayout) mediaLayout).addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mAdData.bindMediaView(mediaView, AdSlotUtils.buildVideoOption(mAdSlot), null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdData != null) {
            mAdData.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdData != null) {
            mAdData.destroy();
            mAdData = null;
        }
    }
}
