// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): only the members the app calls.
package com.github.mikephil.charting.highlight;

/** The tapped value. */
public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    /**
     * Has no getters, unlike the library's getX, getY and getDataSetIndex.
     */
    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }
}
