/*
 * Every setter stores its value and redraws. onDraw maps each value to a height with valueY, draws
 * the half lines the flags ask for, and then draws the point. The chart is continuous only when
 * neighbouring items share width, minimum and maximum, so their half lines meet.
 */
package shared;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * One item of a line chart laid out item by item in a horizontal list: a point for this item's
 * value, and half a line to each neighbour, meeting the neighbour's half at the item border. Values
 * are placed between the chart's min and max value.
 */
public class ChartItemView extends View {
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int minValue;
    private int maxValue;
    private int itemPosition;
    private int lastValue;
    private int nextValue;
    private int currentValue;
    private boolean drawLeftLine;
    private boolean drawRightLine;
    private int segmentStartColor;
    private int segmentEndColor;
    private int nextSegmentStartColor;
    private int nextSegmentEndColor;

    public ChartItemView(Context context) {
        this(context, null);
    }

    public ChartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Line width is 2dp, whatever the screen density.
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setPointPaintColor(int color) {
        pointPaint.setColor(color);
        invalidate();
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setLastValue(int lastValue) {
        this.lastValue = lastValue;
        invalidate();
    }

    public void setNextValue(int nextValue) {
        this.nextValue = nextValue;
        invalidate();
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    public void setDrawLeftLine(boolean drawLeftLine) {
        this.drawLeftLine = drawLeftLine;
        invalidate();
    }

    public void setDrawRightLine(boolean drawRightLine) {
        this.drawRightLine = drawRightLine;
        invalidate();
    }

    /** Colours of the line from the previous item (start) to this one (end). */
    public void setSegmentColor(int startColor, int endColor) {
        segmentStartColor = startColor;
        segmentEndColor = endColor;
        invalidate();
    }

    /** Colours of the line from this item (start) to the next one (end). */
    public void setNextSegmentColor(int startColor, int endColor) {
        nextSegmentStartColor = startColor;
        nextSegmentEndColor = endColor;
        invalidate();
    }

    private float valueY(int value) {
        // A 4dp band, the point's radius, is kept at the top and bottom so points at the minimum
        // or maximum are not cut off.
        float radius = 4 * getResources().getDisplayMetrics().density;
        float top = getPaddingTop() + radius;
        float height = getHeight() - getPaddingBottom() - radius - top;
        // With a zero range every value sits in the middle, which avoids dividing by zero.
        if (maxValue == minValue) {
            return top + height / 2;
        }
        // A higher value is drawn higher. Take min 10, max 30, no padding, density 1 and a height
        // of 108: top is 4 and the height is 100. Then 30 gives 4, 20 gives 4 + 100 × 10 / 20 =
        // 54, and 10 gives 104.
        return top + height * (maxValue - value) / (float) (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float centerX = width / 2;
        float y = valueY(currentValue);
        if (drawLeftLine) {
            // The segment runs from the previous item's centre (-centerX) to this centre.
            float lastY = valueY(lastValue);
            linePaint.setShader(new LinearGradient(-centerX, lastY, centerX, y,
                    segmentStartColor, segmentEndColor, Shader.TileMode.CLAMP));
            // The half line starts at x 0, halfway between the two heights. That is where the
            // previous item's right half ends, so the halves meet at the border.
            canvas.drawLine(0, (lastY + y) / 2, centerX, y, linePaint);
        }
        if (drawRightLine) {
            float nextY = valueY(nextValue);
            // The gradient spans centre to centre across both items, so the colour runs on without
            // a jump at the border.
            linePaint.setShader(new LinearGradient(centerX, y, width + centerX, nextY,
                    nextSegmentStartColor, nextSegmentEndColor, Shader.TileMode.CLAMP));
            canvas.drawLine(centerX, y, width, (y + nextY) / 2, linePaint);
        }
        // Drawn after the lines so the point sits on top of them.
        canvas.drawCircle(centerX, y, 4 * getResources().getDisplayMetrics().density, pointPaint);
    }
}
