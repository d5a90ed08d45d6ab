/*
 * A one-method callback, with no arguments, that PlacementAdLoader calls once the placement's ads
 * run out.
 */
package com.manager.agent.inside;

/**
 * Told when PlacementAdLoader has no more ad to show for the placement.
 */
public interface AdListener {
    void onFailure();
}
