/*
 * A one-method interface: a source reads the LoadRequest and writes its answer into the
 * LoadResponse.
 */
package com.manager.agent.rd.inpt;

import com.manager.agent.kop.llka.LoadRequest;
import com.manager.agent.kop.llka.LoadResponse;

/**
 * A source that answers a bidding request with its controller.
 */
public interface AdLoader {
    void load(LoadRequest request, LoadResponse response);
}
