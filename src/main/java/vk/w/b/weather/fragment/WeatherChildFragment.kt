/*
 * Shows one city's page. The city code comes from the arguments set by newInstance, two view
 * models are asked to load the weather and air data, and LiveData observers fill the views as the
 * answers arrive. Errors from both models go to one shared error view. The observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed and are registered again when it is
 * recreated.
 */
package vk.w.b.weather.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jil.cy.common.R
import vk.w.b.network.bean.city_weather.Air24QualityBean
import vk.w.b.network.bean.city_weather.GuideToLifeBean
import vk.w.b.network.bean.city_weather.ToadyWeatherBean
import vk.w.b.repository.AirQualityChildViewModel
import vk.w.b.repository.WeatherChildViewModel
import vk.w.b.weather.adapter.Air24QualityAdapter
import vk.w.b.weather.adapter.Air7QualityAdapter
import vk.w.b.weather.adapter.Forecast7dAdapter
import vk.w.b.weather.view.TemperatureChartView

/** The weather of one city: today, the 7-day forecast, air quality and the life guide. */
class WeatherChildFragment : Fragment() {

    private lateinit var weatherModel: WeatherChildViewModel
    private lateinit var airModel: AirQualityChildViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.weather_child_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment must be created through newInstance. requireArguments throws when there are
        // no arguments, and the !! throws when the code is missing.
        val city = requireArguments().getString(ARG_CITY_CODE)!!
        // ViewModelProvider(this) scopes both models to the fragment rather than its view, so they
        // keep their last LiveData values across a view recreation.
        weatherModel = ViewModelProvider(this).get(WeatherChildViewModel::class.java)
        airModel = ViewModelProvider(this).get(AirQualityChildViewModel::class.java)
        val errorView = view.findViewById<TextView>(R.id.weather_error)!!
        // A single observer serves both models, so a later error's message replaces the text of an
        // earlier one.
        val showError = Observer<Exception> { e ->
            errorView.text = e.message
            errorView.visibility = View.VISIBLE
        }
        weatherModel.error.observe(viewLifecycleOwner, showError)
        airModel.error.observe(viewLifecycleOwner, showError)
        // A null weather value is skipped, which leaves whatever the views showed before.
        weatherModel.todayWeather.observe(viewLifecycleOwner) { it?.let { showToday(view, it) } }
        weatherModel.guideToLife.observe(viewLifecycleOwner) { showGuide(view, it) }
        // Each hourly reading becomes an Air24QualityBean whose label is the reading's time text.
        airModel.cityInfoLiveData.observe(viewLifecycleOwner) { hours ->
            horizontal(view, R.id.weather_air24).adapter =
                Air24QualityAdapter(hours.map { Air24QualityBean(it.aqi, it.time) })
        }
        // Daily readings reuse Air24QualityBean, with the date as the label.
        airModel.qualityLiveData.observe(viewLifecycleOwner) { days ->
            horizontal(view, R.id.weather_air7).adapter =
                Air7QualityAdapter(days.map { Air24QualityBean(it.aqi, it.date) })
        }
        weatherModel.loadWeatherData(city)
        airModel.loadAirData(city)
    }

    private fun horizontal(view: View, id: Int): RecyclerView {
        val list = view.findViewById<RecyclerView>(id)!!
        // A new horizontal LinearLayoutManager is set on every call, so each update replaces the
        // list's layout manager as well as its adapter.
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        return list
    }

    private fun showToday(view: View, weather: ToadyWeatherBean) {
        val now = weather.realtime
        view.findViewById<TextView>(R.id.weather_city)!!.text = weather.city
        // The temperature of weather.realtime is shown with ℃ appended directly.
        view.findViewById<TextView>(R.id.weather_temperature)!!.text = "${now.temperature}℃"
        view.findViewById<TextView>(R.id.weather_info)!!.text = now.info
        // Humidity, wind direction with power, and AQI share one line, separated by two spaces.
        // The humidity and AQI texts come from format string resources.
        view.findViewById<TextView>(R.id.weather_detail)!!.text = listOf(
            getString(R.string.weather_humidity, now.humidity),
            "${now.direct} ${now.power}",
            getString(R.string.weather_aqi, now.aqi)
        ).joinToString("  ")
        val adapter = Forecast7dAdapter(requireContext(), weather.future)
        horizontal(view, R.id.weather_forecast).adapter = adapter
        // The chart range runs from the week's lowest low to its highest high, so the days
        // "15/28℃" and "12/25℃" give 12 to 28. minOf and maxOf throw NoSuchElementException when
        // future is empty.
        adapter.setRange(
            weather.future.minOf { TemperatureChartView.low(it) },
            weather.future.maxOf { TemperatureChartView.high(it) }
        )
    }

    private fun showGuide(view: View, guide: GuideToLifeBean) {
        // Eight life indexes, one per line, each written as its label, its value v and its
        // description des.
        val life = guide.life
        view.findViewById<TextView>(R.id.weather_life)!!.text = listOf(
            "穿衣" to life.chuanyi, "感冒" to life.ganmao, "舒适度" to life.shushidu,
            "紫外线" to life.ziwaixian, "空调" to life.kongtiao, "过敏" to life.guomin,
            "洗车" to life.xiche, "钓鱼" to life.diaoyu
        ).joinToString("\n") { (name, info) -> "$name：${info.v}  ${info.des}" }
    }

    companion object {
        /**
         * The argument key shared by newInstance and onViewCreated.
         */
        private const val ARG_CITY_CODE = "city_code"

        @JvmStatic
        fun newInstance(cityCode: String): WeatherChildFragment {
            val fragment = WeatherChildFragment()
            // The city is kept in the arguments, so the system can rebuild the fragment with the
            // same city after recreation.
            fragment.arguments = Bundle().apply { putString(ARG_CITY_CODE, cityCode) }
            return fragment
        }
    }
}
