/*
 * Receives whether any ad source for the placement loaded.
 */
package com.manager.agent.inside;

public interface LoadCallback {
    void onResult(boolean success);
}
