package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Baidu SDK's video view of a feed ad. The stand-in's ads have no video, so
 * render() shows nothing.
 */
public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private INativeVideoListener videoListener;
    private INativeViewClickListener clickListener;
    private boolean videoMute;

    public XNativeView(Context context) {
        super(context);
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView nativeView);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    /**
     * The progress and download-frame settings are ignored here, unlike the SDK, which applies
     * them to its video view's progress bar.
     */
    public void setShowProgress(boolean showProgress) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int heightDp) {
    }

    public void setUseDownloadFrame(boolean useDownloadFrame) {
    }

    public void setVideoMute(boolean videoMute) {
        this.videoMute = videoMute;
    }

    public void setNativeVideoListener(INativeVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setNativeViewClickListener(INativeViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void render() {
    }
}
