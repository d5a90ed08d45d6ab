// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, not served here): only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart view: plain bars with the x-axis labels below them; a tap on a bar tells the
 * selection listener.
 */
public class BarChart extends View implements BarDataProvider {
    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private DataRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private OnChartValueSelectedListener mSelectionListener;
    private int mMaxVisibleCount = 100;
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLabelPaint.setColor(Color.DKGRAY);
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /**
     * The count is stored but never read. This stub draws no value labels, while MPAndroidChart
     * stops drawing them once more than this many entries are visible.
     */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /**
     * Unlike MPAndroidChart, which animates the bars' Y phase over durationMillis, this stub
     * ignores the duration and only redraws.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        invalidate();
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    private float xMin() {
        return mXAxis.isAxisMinCustom() ? mXAxis.mAxisMinimum : mData.getXMin() - mData.getBarWidth() / 2f;
    }

    private float xMax() {
        return mXAxis.isAxisMaxCustom() ? mXAxis.mAxisMaximum : mData.getXMax() + mData.getBarWidth() / 2f;
    }

    private void prepare() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), mLabelPaint.getTextSize() * 2f);
        float yMax = mData.getYMax() * 1.1f;
        mTransformer.prepareMatrixValuePx(xMin(), Math.max(xMax(), xMin() + 1f), yMax > 0f ? yMax : 1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || getWidth() == 0 || getHeight() == 0) return;
        prepare();
        mRenderer.drawData(canvas);
        if (!mXAxis.isEnabled()) return;
        float step = (xMax() - xMin()) / Math.max(1, mXAxis.getLabelCount());
        if (mXAxis.isGranularityEnabled()) step = Math.max(mXAxis.getGranularity(), (float) Math.floor(step));
        for (float x = (float) Math.ceil(xMin()); x <= xMax(); x += step) {
            float[] p = {x, 0f};
            mTransformer.pointValuesToPixel(p);
            // Labels always go along the bottom whatever XAxis.setPosition chose, while
            // MPAndroidChart places them by the axis position, which is TOP by default.
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), p[0], getHeight() - mLabelPaint.getTextSize() * 0.6f, mLabelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            prepare();
            float x = mTransformer.pixelToValueX(event.getX());
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IBarDataSet set = mData.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (Math.abs(e.getX() - x) <= mData.getBarWidth() / 2f) {
                        if (mSelectionListener != null) mSelectionListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), s));
                        performClick();
                        return true;
                    }
                }
            }
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
            performClick();
        }
        return true;
    }
}
