package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.host.PlainAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a GDT self-render ad: empty material (an image ad without app or video), the
 * configured price; the bound views report a click when tapped and exposure when on screen.
 */
public class NativeUnifiedADData {
    private final int ecpm;
    private NativeADEventListener listener;
    private boolean destroyed;

    NativeUnifiedADData(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    /**
     * Always the image-and-text pattern in this stub, never NATIVE_VIDEO or NATIVE_3IMAGE.
     */
    public int getAdPatternType() {
        return com.qq.e.comm.constants.AdPatternType.NATIVE_2IMAGE_2TEXT;
    }

    public boolean isAppAd() {
        return false;
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    /**
     * logoParams is ignored: this stub adds no ad logo to the container, unlike the GDT SDK.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> customClickViews) {
        for (List<View> views : Arrays.asList(clickViews, customClickViews)) {
            if (views != null) {
                for (View v : views) {
                    v.setOnClickListener(clicked -> {
                        if (listener != null) {
                            listener.onADClicked();
                        }
                    });
                }
            }
        }
        PlainAd.whenShown(container, () -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    /**
     * Does nothing here; the GDT SDK plays the ad's video in the media view.
     */
    public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener mediaListener) {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
