package com.xwuad.sdk;

/**
 * Stand-in for the xwuad SDK's load and status listener.
 */
public interface OnEventListener<T> {
    void onLoaded(T ad);

    void onLoadFailed(int errorCode, String message);

    void onStatusChanged(Status status);
}
