package vk.w.b.net.api

import retrofit2.http.GET
import retrofit2.http.Query
import vk.w.b.net.response.BaseResponse
import vk.w.b.net.response.BaseResponseForJH
import vk.w.b.network.bean.city_weather.AirCityInfoBean
import vk.w.b.network.bean.city_weather.AirCityQuality
import vk.w.b.network.bean.city_weather.CalendarBean
import vk.w.b.network.bean.city_weather.GuideToLifeBean
import vk.w.b.network.bean.city_weather.ToadyWeatherBean

/** The weather API: air quality in the BaseResponse envelope, weather and calendar in the JH one. */
interface IServiceApi {
    /** Recent hourly air quality of a city. */
    @GET("air/now")
    suspend fun getAirNow(@Query("cityCode") cityCode: String): BaseResponse<ArrayList<AirCityInfoBean>>

    /** Daily air quality of a city for the coming days. */
    @GET("air/day")
    suspend fun getAirDay(@Query("cityCode") cityCode: String): BaseResponse<ArrayList<AirCityQuality>>

    /** Today's weather and the 7-day forecast of a city. */
    @GET("weather/today")
    suspend fun getTodayWeather(@Query("city") city: String): BaseResponseForJH<ToadyWeatherBean?>

    /** The life guide (indexes) of a city; the bean is its own envelope. */
    @GET("weather/life")
    suspend fun getGuideToLife(@Query("city") city: String): GuideToLifeBean

    /** The calendar entry of a date. */
    @GET("calendar/day")
    suspend fun getCalendar(@Query("date") date: String): BaseResponseForJH<CalendarBean?>
}
