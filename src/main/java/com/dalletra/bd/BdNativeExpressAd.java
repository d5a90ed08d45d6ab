/*
 * Wraps one Baidu feed ad response as a mediation custom native ad. The constructor copies its
 * text, image, icon, brand and package fields into the base class and derives the interaction type
 * and image mode. registerView later hooks the caller's views into Baidu's interaction tracking,
 * relaying exposure and click to callAdShow and callAdClick. It also fills the binder's logo slot
 * and, unless custom video is used, renders an XNativeView into the binder's media container. The
 * response and context stored at construction are shared by isReadyCondition and registerView.
 */
package com.dalletra.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.adapter.baidu.DownloadImageTask;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import app.media.MediaUtils;
import com.xianfeng.bb.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BdNativeExpressAd extends MediationCustomNativeAd {

    private static final String TAG = LogUtil.log("", "") + BdNativeExpressAd.class.getSimpleName();

    private FeedNativeView mFeedNativeView;
    /**
     * Response given at construction; isReadyCondition and registerView check it for null before
     * each use.
     */
    private NativeResponse mNativeResponse;
    /**
     * Context from construction, used for the readiness check and for building the XNativeView;
     * the logo ImageView uses the root's context instead.
     */
    private Context mContext;

    public BdNativeExpressAd(Context context, AdSlot adSlot, NativeResponse nativeResponse) {
        mNativeResponse = nativeResponse;
        mContext = context;
        setImageUrl(nativeResponse.getImageUrl());
        setTitle(nativeResponse.getTitle());
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setImageUrl(nativeResponse.getImageUrl());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageWidth(nativeResponse.getMainPicWidth());
        setPackageName(nativeResponse.getAppPackage());
        // 4: download ad, 3: landing page
        if (isDownloadAd(nativeResponse)) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        //大图
        if (nativeResponse.getStyleType() == 28
                || nativeResponse.getStyleType() == 29
                || nativeResponse.getStyleType() == 30
                || nativeResponse.getStyleType() == 33
                || nativeResponse.getStyleType() == 34) {
            // Branches are tested in order, so the first match wins: style 37 gives mode 5, a
            // VIDEO material with style 28 gives mode 3, and any other style that is not video
            // leaves the image mode unset.
            setAdImageMode(3);
        } else if (nativeResponse.getStyleType() == 35 || nativeResponse.getStyleType() == 36) {
            setAdImageMode(4);
        } else if (nativeResponse.getStyleType() == 37 || nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        }
        // A fresh FeedNativeView has no parent, so the parent check below only matters if a parent
        // is attached elsewhere first.
        mFeedNativeView = new FeedNativeView(mContext);
        if (mFeedNativeView.getParent() != null) {
            ((ViewGroup) mFeedNativeView.getParent()).removeView(mFeedNativeView);
        }
        // The cast throws ClassCastException unless the response passed in is an
        // XAdNativeResponse.
        mFeedNativeView.setAdData((XAdNativeResponse) mNativeResponse);
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        if (mFeedNativeView != null) {
            clickViews.add(mFeedNativeView);
        }
    }

    /**
     * True only when all four strings are non-empty; TextUtils.isEmpty counts null as empty, so
     * one null publisher makes the ad a landing page ad.
     */
    private boolean isDownloadAd(NativeResponse adResponse) {
        return !TextUtils.isEmpty(adResponse.getAppVersion()) && !TextUtils.isEmpty(adResponse.getPublisher()) && !TextUtils.isEmpty(adResponse.getAppPrivacyLink()) && !TextUtils.isEmpty(adResponse.getAppPermissionLink());
    }

    /**
     * Detaches a view so it can be added to another parent, since addView throws
     * IllegalStateException for a child that already has one; any exception is printed and
     * swallowed.
     */
    private void removeSelfFromParent(View child) {
        try {
            if (child != null) {
                ViewParent parent = child.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean hasDislike() {
        // Always reports dislike support, whatever the response holds.
        return true;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Ready only when a response exists and Baidu reports it as still available for the stored
        // context.
        if (mNativeResponse != null && mNativeResponse.isAdAvailable(mContext)) {
            LogUtil.log("", "");
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            LogUtil.log("", "");
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }


    @Override
    public void onDestroy() {
        // The lifecycle overrides only call the base class and log; no Baidu view or response is
        // released or paused here.
        super.onDestroy();
        LogUtil.log("", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("", "");
    }


    @Override
    public void registerView(Activity activity, ViewGroup root, List<View> clickViews, List<View> creativeViews, List<View> otherViews, MediationViewBinder mediationViewBinder) {
        // Only a FrameLayout root is handled; any other root registers nothing, so no show or
        // click is ever reported.
        if (root instanceof FrameLayout) {
            if (mNativeResponse != null) {
                // The caller's click and creative lists go to Baidu unchanged, and Baidu reports
                // exposure and clicks through the listener below.
                mNativeResponse.registerViewForInteraction(root, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onADExposed() {
                        LogUtil.log("", "");
                        // Relays Baidu's exposure to the mediation layer as an ad show.
                        callAdShow();
                    }

                    @Override
                    public void onADExposureFailed(int reason) {
                        // Exposure failure, status changes and union clicks are only logged, with
                        // nothing relayed to the mediation layer.
                        LogUtil.log("", "");
                    }

                    @Override
                    public void onADStatusChanged() {
                        LogUtil.log("", "");
                    }

                    @Override
                    public void onAdClick() {
                        LogUtil.log("", "");
                        // Relays a Baidu click to the mediation layer.
                        callAdClick();
                    }

                    @Override
                    public void onAdUnionClick() {
                        LogUtil.log("", "");
                    }
                });
            }

            //baidu logo需要自己添加
            if (mNativeResponse != null && mNativeResponse.getAdLogoUrl() != null) {
                // Entry is gated on getAdLogoUrl. A ViewGroup slot is cleared, sized to 38dp
                // square, and given a new ImageView loaded from getBaiduLogoUrl. An ImageView slot
                // is loaded in place from getAdLogoUrl and keeps its size.
                View logoView = root.findViewById(mediationViewBinder.logoLayoutId);
                if (logoView != null) {
                    logoView.setVisibility(View.VISIBLE);
                    if (logoView instanceof ViewGroup) {
                        LogUtil.log("", "");
                        ViewGroup logoLayout = (ViewGroup) logoView;
                        logoLayout.removeAllViews();
                        ImageView iconLogo = new ImageView(root.getContext());
                        new DownloadImageTask(iconLogo).execute(mNativeResponse.getBaiduLogoUrl());
                        iconLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ViewGroup.LayoutParams logLayoutParams = logoView.getLayoutParams();
                        logLayoutParams.width = MediaUtils.dpToPx(root.getContext(), 38.0F);
                        logLayoutParams.height = MediaUtils.dpToPx(root.getContext(), 38.0F);
                        logoView.setLayoutParams(logLayoutParams);
                        logoLayout.addView(iconLogo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else if (logoView instanceof ImageView) {
                        LogUtil.log("", "");
                        ImageView iconLogoImage = ((ImageView) logoView);
                        new DownloadImageTask(iconLogoImage).execute(mNativeResponse.getAdLogoUrl());
                        iconLogoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                }
            }

            // With custom video on and a video URL present, this returns after registration and
            // logo setup, so the media container is left untouched.
            if (isUseCustomVideo() && mNativeResponse != null && !TextUtils.isEmpty(mNativeResponse.getVideoUrl())) {
                // 如需使用自定义视频渲染，可忽略百度XNativeVideoView渲染视频逻辑
                return;
            }

            // The binder's media id must name a FrameLayout; another view type here throws
            // ClassCastException.
            FrameLayout mediaView = root.findViewById(mediationViewBinder.mediaViewId);

            if (mediaView != null && mNativeResponse != null) {
                // The view is built from the stored context, not the root's, and is bound to the
                // same response registered above.
                XNativeView videoView = new XNativeView(mContext);
                videoView.setNativeItem(mNativeResponse);
                videoView.setShowProgress(true);
                videoView.setProgressBarColor(0xFF888888);
                videoView.setProgressBackgroundColor(0xFF000000);
                videoView.setProgressHeightInDp(1);
                videoView.setUseDownloadFrame(true);
                videoView.setVideoMute(false);

                videoView.setNativeVideoListener(new INativeVideoListener() {
                    @Override
                    public void onCompletion() {
                        LogUtil.log("", "");
                    }

                    @Override
                    public void onError() {
                        LogUtil.log("", "");
                    }

                    @Override
                    public void onPause() {
                        LogUtil.log("", "");
                    }

                    @Override
                    public void onRenderingStart() {
                        LogUtil.log("", "");
                    }

                    @Override
                    public void onResume() {
                        LogUtil.log("", "");
                    }
                });

                videoView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
                    @Override
                    public void onNativeViewClick(XNativeView nativeView) {
                        LogUtil.log("", "");
                    }
                });

                // Rendering happens before the view is attached to the media container.
                videoView.render();

                removeSelfFromParent(videoView);
                // Clearing the container first keeps repeated registerView calls from stacking
                // several video views.
                mediaView.removeAllViews();
                mediaView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                LogUtil.log("", "");
            }

        }
    }

}
