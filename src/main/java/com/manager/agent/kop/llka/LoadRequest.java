/*
 * Wraps a ViewConfig as a bidding request: the responder reads it back with request() and fills a
 * LoadResponse through respond().
 */
package com.manager.agent.kop.llka;

import com.manager.agent.rd.biding.ViewConfig;

/**
 * A request to a controller for its ad (the bidding path of AdController.load): carries the
 * request's view config; respond() hands the config's chosen controller to the response.
 */
public class LoadRequest {
    private final ViewConfig config;

    public LoadRequest(ViewConfig config) {
        this.config = config;
    }

    public ViewConfig request() {
        return config;
    }

    /**
     * Reads the config passed in, not the one held by this request. It copies the bidder even when
     * none was set, which leaves the response's controller null.
     */
    public void respond(ViewConfig config, LoadResponse response) {
        response.setController(config.getBidder());
    }
}
