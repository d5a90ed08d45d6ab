// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/** Maps values (x, y) to pixels inside the view port. */
public class Transformer {
    private final Matrix mMatrixValueToPx = new Matrix();
    private final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value range shown: x from xMin to xMax, y from 0 to yMax. */
    public void prepareMatrixValuePx(float xMin, float xMax, float yMax) {
        RectF r = mViewPortHandler.getContentRect();
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, 0f);
        mMatrixValueToPx.postScale(r.width() / (xMax - xMin), -r.height() / yMax);
        mMatrixValueToPx.postTranslate(r.left, r.bottom);
    }

    public void rectValueToPixel(RectF r) {
        mMatrixValueToPx.mapRect(r);
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
    }

    public float pixelToValueX(float px) {
        Matrix inverse = new Matrix();
        mMatrixValueToPx.invert(inverse);
        float[] pts = {px, 0f};
        inverse.mapPoints(pts);
        return pts[0];
    }
}
