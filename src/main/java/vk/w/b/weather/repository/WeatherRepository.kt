/*
 * Each method wraps one IServiceApi call in handleJhResponse and executeSafely, both inherited
 * along with api from vk.w.b.weather.base.WeatherRepository, and returns a BaseResult. The second
 * argument is the message text tied to that call.
 */
package vk.w.b.weather.repository

import vk.w.b.network.bean.city_weather.BaseResult
import vk.w.b.network.bean.city_weather.CalendarBean
import vk.w.b.network.bean.city_weather.GuideToLifeBean
import vk.w.b.network.bean.city_weather.ToadyWeatherBean

/** Weather data: the calendar entry of a date, a city's weather today and its life guide. */
class WeatherRepository : vk.w.b.weather.base.WeatherRepository() {

    suspend fun getCalendar(date: String): BaseResult<CalendarBean?> {
        return executeSafely({ handleJhResponse(api.getCalendar(date)) }, "calendar request failed")
    }

    suspend fun getTodayWeather(city: String): BaseResult<ToadyWeatherBean?> {
        return executeSafely({ handleJhResponse(api.getTodayWeather(city)) }, "weather request failed")
    }

    suspend fun getGuideToLife(city: String): BaseResult<GuideToLifeBean> {
        // The guide bean is its own envelope, so the whole answer goes to handleJhResponse, and
        // the result type is the non-null bean.
        return executeSafely({ handleJhResponse(api.getGuideToLife(city)) }, "life guide request failed")
    }
}
