/*
 * Binds a list of FutureInfo forecasts to rows that show week text, a shortened date, a
 * description and an icon. Each row's temperature chart gets the shared start and end values plus
 * the previous, current and next forecast, so neighbouring rows can draw a continuous line.
 * setRange updates those shared values and redraws every row.
 */
package vk.w.b.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jil.cy.common.databinding.ItemForecast7Binding
import n.WeekUtils
import vk.w.b.network.bean.city_weather.FutureInfo

class Forecast7dAdapter(
    val context: Context, private val forecasts: List<FutureInfo>,
) : RecyclerView.Adapter<Forecast7dAdapter.ViewHolder>() {

    /**
     * Shared by every row's chart; both stay 0 until setRange is called.
     */
    private var rangeStart = 0
    private var rangeEnd = 0

    override fun getItemCount(): Int {
        return forecasts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemForecast7Binding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val forecast = forecasts[position]
        val binding = holder.binding
        // The week label depends on the row position as well as the date.
        binding.tvWeek.text = WeekUtils.getWeekText(position, forecast.date)
        // Drops the first five characters of the date; a date shorter than five characters throws
        // IndexOutOfBoundsException.
        binding.tvDate.text = forecast.date.removeRange(0..4).toString()
        binding.tvDayDesc.text = forecast.weather

        binding.ivDay.setImageResourceName(forecast.wid.day)
        // The chart draws this day together with its neighbours (null at the list edges)
        binding.tempChart.setForecasts(
            rangeStart, rangeEnd,
            if (position == 0) null else forecasts[position - 1],
            forecasts[position],
            if (position != forecasts.size - 1) forecasts[position + 1] else null,
        )
    }

    fun setRange(start: Int, end: Int) {
        rangeStart = start
        rangeEnd = end
        // Every row is rebound so each chart picks up the new range.
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemForecast7Binding) : RecyclerView.ViewHolder(binding.root)
}
