/*
 * Fetches a city's weather, life guide and articles, plus a date-keyed calendar, and publishes
 * each result to its own LiveData. The weather, guide and calendar requests go through the
 * repository on the IO dispatcher. A Success result posts its data, and an Error result posts its
 * exception to the error LiveData inherited from BaseViewModel. loadWeatherData starts three
 * independent coroutines, so its results can arrive in any order.
 */
package vk.w.b.repository

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jil.cy.common.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringLookup
import vk.w.b.key.ApiContext
import vk.w.b.network.bean.city_weather.BaseResult
import vk.w.b.network.bean.city_weather.CalendarBean
import vk.w.b.network.bean.city_weather.GoodArticle
import vk.w.b.network.bean.city_weather.GuideToLifeBean
import vk.w.b.network.bean.city_weather.ToadyWeatherBean
import vk.w.b.network.bean.city_weather.WeatherHour
import vk.w.b.weather.repository.WeatherRepository

class WeatherChildViewModel : BaseViewModel() {
    private val repository = WeatherRepository()
    val todayWeather = MutableLiveData<ToadyWeatherBean?>()
    val weatherHour = MutableLiveData<WeatherHour>()
    val guideToLife = MutableLiveData<GuideToLifeBean>()
    val calendar = MutableLiveData<CalendarBean?>()
    val goodArticles = MutableLiveData<List<GoodArticle>?>()

    @RequiresApi(api = Build.VERSION_CODES.N)
    fun loadCalendar() {
        launch {
            val result = withContext(Dispatchers.IO) {
                // The date string is built inside the IO block, so the calendar is keyed to the
                // moment the request runs.
                repository.getCalendar(getCurrentDate()!!)
            }
            if (result is BaseResult.Success) {
                calendar.postValue(result.data)
            } else {
                // A result that is neither Success nor Error posts nothing.
                if (result is BaseResult.Error) {
                    error.postValue(result.exception)
                }
            }
        }
    }

    // 获取当前时间并格式化
    fun getCurrentDate(): String? {
        val millis = System.currentTimeMillis()
        val date = Date(millis)
        // A new formatter is created on each call, using the default locale and time zone.
        val formatter: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode("", ""))
        return formatter.format(date)
    }

    fun loadWeatherData(city: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                repository.getTodayWeather(city)
            }
            when (result) {
                is BaseResult.Success -> {
                    todayWeather.postValue(result.data)
                }

                is BaseResult.Error -> {
                    error.postValue(result.exception)
                }
            }
        }

        // Runs alongside the today-weather request, so one failing does not stop the other.
        launch {
            val result = withContext(Dispatchers.IO) {
                repository.getGuideToLife(city)
            }
            when (result) {
                is BaseResult.Success -> {
                    guideToLife.postValue(result.data)
                }

                is BaseResult.Error -> {
                    error.postValue(result.exception)
                }
            }
        }

        launchInBackground {
            // The articles come from a string lookup, not the repository.
            val result = StringLookup.lookup(StringDecoder.decode("", ""), ApiContext.Companion.context)
            // The TypeToken keeps the List element type, so Gson builds GoodArticle objects
            // instead of generic maps.
            val listType = object : TypeToken<List<GoodArticle>>() {}.type
            val goodArticleList: List<GoodArticle> = Gson().fromJson(result, listType)
            goodArticles.postValue(goodArticleList)
        }
    }
}
