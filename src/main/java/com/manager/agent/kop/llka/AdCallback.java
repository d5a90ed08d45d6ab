/*
 * A one-method callback that receives an AdConfig as the outcome of a load or route.
 */
package com.manager.agent.kop.llka;

/**
 * Result of AdLoader/AdRouter: the controller of the placement's ad source and whether it loaded
 * (AdConfig.isLoaded()).
 */
public interface AdCallback {
    void onResult(AdConfig config);
}
