/*
 * Replaces the library's bar drawing for each data set with one rounded rectangle per entry.
 * drawDataSet builds each bar in chart values, spanning from x minus half the bar width to x plus
 * half, and from 0 up to the entry's y scaled by the animator's Y phase. It converts the bar to
 * pixels with the axis transformer and fills it in the entry's colour.
 */
package com.zalvitro.healthheartrate.ultis;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the tracker's bars with rounded corners of the given radius (in pixels).
 */
public class RoundedBarChartRenderer extends BarChartRenderer {
    /**
     * Stays 0 until setCornerRadius is called, which gives square bars.
     */
    private float cornerRadius = 0f;

    public RoundedBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float half = mChart.getBarData().getBarWidth() / 2f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            // Scaling y by the phase grows the bars from the baseline during an animation; for
            // example y 80 at phase 0.5 draws up to 40.
            RectF bar = new RectF(e.getX() - half, e.getY() * mAnimator.getPhaseY(), e.getX() + half, 0f);
            trans.rectValueToPixel(bar);
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRoundRect(bar, cornerRadius, cornerRadius, mRenderPaint);
        }
    }
}
