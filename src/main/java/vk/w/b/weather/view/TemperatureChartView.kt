/*
 * Each cell draws one day. setForecasts supplies the shared range and the previous, current and
 * next days. onDraw draws the current day's high and low points, with lines reaching halfway to
 * each neighbour, so adjacent cells join into one continuous line. y maps a temperature linearly,
 * with the range end at the top and the range start at the bottom. low and high parse the forecast
 * text, and the fragment also uses them to compute the range.
 */
package vk.w.b.weather.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jil.cy.common.R
import vk.w.b.network.bean.city_weather.FutureInfo

/**
 * One day of the forecast temperature chart, laid out day by day in a horizontal list: the day's
 * high and low as points with their values, each with half a line towards the neighbouring days.
 * Temperatures are placed between the week's lowest (range start) and highest (range end).
 */
class TemperatureChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Sizes below are given in dp and multiplied by density to get pixels.
     */
    private val density = resources.displayMetrics.density
    private val highPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.weather_chart_high)
        strokeWidth = 2 * density
    }
    private val lowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.weather_chart_low)
        strokeWidth = 2 * density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF424242.toInt()
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    /**
     * Until setForecasts is called, current stays null and onDraw draws nothing.
     */
    private var rangeStart = 0
    private var rangeEnd = 0
    private var previous: FutureInfo? = null
    private var current: FutureInfo? = null
    private var next: FutureInfo? = null

    fun setForecasts(rangeStart: Int, rangeEnd: Int, previous: FutureInfo?, current: FutureInfo, next: FutureInfo?) {
        this.rangeStart = rangeStart
        this.rangeEnd = rangeEnd
        this.previous = previous
        this.current = current
        this.next = next
        // invalidate schedules a redraw with the new values.
        invalidate()
    }

    private fun y(temperature: Int): Float {
        // A margin of two text heights at the top and the bottom keeps the labels inside the view;
        // a 24 px text size gives a 48 px margin on each side.
        val top = textPaint.textSize * 2
        val height = this.height - top * 2
        // When both range ends are equal, for example when every day has the same temperature, the
        // formula below would divide by zero, so every point is centred vertically instead.
        if (rangeEnd == rangeStart) return top + height / 2
        // Example: with a range of 12 to 28, a drawable height of 200 and a top of 48, 28 maps to
        // 48, 20 maps to 48 + 200 × 8 / 16 = 148, and 12 maps to 248.
        return top + height * (rangeEnd - temperature) / (rangeEnd - rangeStart).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val day = current ?: return
        val centerX = width / 2f
        // previous and next are null at the ends of the list, so the first and last cells draw
        // only one half-line each.
        drawLine(canvas, centerX, high(day), previous?.let { high(it) }, next?.let { high(it) }, highPaint)
        drawLine(canvas, centerX, low(day), previous?.let { low(it) }, next?.let { low(it) }, lowPaint)
        // drawText places text by its baseline, so the high label sits 7 dp above its point and
        // the low label sits 7 dp plus one text height below its point.
        canvas.drawText("${high(day)}°", centerX, y(high(day)) - 7 * density, textPaint)
        canvas.drawText("${low(day)}°", centerX, y(low(day)) + 7 * density + textPaint.textSize, textPaint)
    }

    private fun drawLine(canvas: Canvas, centerX: Float, value: Int, before: Int?, after: Int?, paint: Paint) {
        val y = y(value)
        // The line ends at the y halfway between the neighbour and this day, so the neighbouring
        // cell's half-line meets it at the shared edge.
        if (before != null) canvas.drawLine(0f, (y(before) + y) / 2, centerX, y, paint)
        if (after != null) canvas.drawLine(centerX, y, width.toFloat(), (y + y(after)) / 2, paint)
        canvas.drawCircle(centerX, y, 3 * density, paint)
    }

    companion object {
        /** Low and high of a forecast temperature such as "15/28℃" (one value is both). */
        private fun temperatures(info: FutureInfo): List<Int> =
            info.temperature.replace("℃", "").split("/").map { it.trim().toInt() }

        fun low(info: FutureInfo): Int = temperatures(info).first()

        fun high(info: FutureInfo): Int = temperatures(info).last()
    }
}
