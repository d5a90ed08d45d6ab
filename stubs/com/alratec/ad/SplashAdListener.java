package com.alratec.ad;

/**
 * Stand-in for the Octopus SDK's splash ad listener.
 */
public interface SplashAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdShown();

    void onAdTick(long millisUntilFinished);
}
