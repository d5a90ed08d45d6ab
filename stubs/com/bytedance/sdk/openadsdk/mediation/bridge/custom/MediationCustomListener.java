package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

/**
 * Part of the GroMore custom-network stand-in (no such type in the real SDK): where the adapter
 * base classes' call* methods report, in place of the SDK's internals. The stand-in SDK
 * (mediation.host.MediationCustomHost) listens here and hands the same calls to its caller.
 */
public interface MediationCustomListener {
    String SHOW = "show";
    String CLICK = "click";
    String CLOSE = "close";
    String SKIP = "skip";
    String COMPLETE = "complete";
    String ERROR = "error";
    String REWARD = "reward";
    String RENDER_SUCCESS = "render_success";
    String RENDER_FAIL = "render_fail";

    /** price is negative when the adapter gave none; ads only for native loaders. */
    void onLoadSuccess(double price, List<MediationCustomNativeAd> ads);

    void onLoadFail(int code, String message);

    /** event is one of the names above; detail is the reward item or the rendered view, if any. */
    void onEvent(String event, Object detail);
}
