/*
 * The callback interface a PlacementCursor uses to report loading state, each ad view it builds,
 * and the end of its placement.
 */
package com.manager.agent.kop.llka.handle;

import com.manager.agent.rd.externalview.ExternalAdView;

/**
 * What a PlacementCursor tells its owner: loading state, the ad view made for a source, and the
 * end of the placement.
 */
public interface PlacementListener {
    void setLoading(boolean loading);

    void onAdLoaded(ExternalAdView view);

    void onFinish();
}
