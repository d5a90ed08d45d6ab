// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area inside the chart where the bars are drawn. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    /**
     * The library's setChartDimens takes only width and height; this stub adds a bottom offset and
     * fixes the top offset at 5% of the height.
     */
    public void setChartDimens(float width, float height, float bottomOffset) {
        mContentRect.set(0f, height * 0.05f, width, height - bottomOffset);
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
