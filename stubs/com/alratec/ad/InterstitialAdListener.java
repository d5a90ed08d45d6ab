package com.alratec.ad;

/**
 * Stand-in for the Octopus SDK's interstitial ad listener.
 */
public interface InterstitialAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLoaded();

    void onAdShown();
}
