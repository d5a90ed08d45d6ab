// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): only the members the app calls.
package com.github.mikephil.charting.animation;

/** Animation phases; this stand-in does not animate, so the phases stay 1. */
public class ChartAnimator {
    public float getPhaseY() {
        return 1f;
    }
}
