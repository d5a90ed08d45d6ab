package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu SDK's video player listener.
 */
public interface INativeVideoListener {
    void onCompletion();

    void onError();

    void onPause();

    void onRenderingStart();

    void onResume();
}
