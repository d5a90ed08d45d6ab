/*
 * Fetches current and daily air-quality lists for a city code. Each public getter hands a lambda
 * that calls a private fetcher to the inherited executeSafely. Each fetcher passes the raw api
 * result through the inherited handleResponse.
 */
package vk.w.b.repository

import com.jil.cy.common.StringDecoder
import vk.w.b.network.bean.city_weather.AirCityInfoBean
import vk.w.b.network.bean.city_weather.AirCityQuality
import vk.w.b.network.bean.city_weather.BaseResult
import vk.w.b.weather.base.WeatherRepository

/**
 * 空气质量数据仓库层
 * 负责处理近期和未来空气质量数据的获取
 */
class AirQualityRepository : WeatherRepository() {

    /**
     * 获取近期空气质量信息
     * @param cityCode 城市代码
     * @return 返回近期空气质量信息列表
     */
    private suspend fun fetchAirNow(cityCode: String): BaseResult<out ArrayList<AirCityInfoBean>> {
        // The cityCode is forwarded unchanged. Nothing here checks it, so an empty code reaches
        // the api as is.
        return handleResponse(api.getAirNow(cityCode))
    }

    /**
     * 获取未来空气质量信息
     * @param cityCode 城市代码
     * @return 返回未来空气质量信息列表
     */
    private suspend fun fetchAirDay(cityCode: String): BaseResult<out ArrayList<AirCityQuality>> {
        return handleResponse(api.getAirDay(cityCode))
    }

    /**
     * 实际执行获取近期空气质量的操作，并返回结果
     */
    suspend fun getAirNowInfo(cityCode: String): BaseResult<out ArrayList<AirCityInfoBean>> {
        // The fetch is passed as a lambda, so executeSafely decides when it runs. The second
        // argument comes from StringDecoder.decode.
        return executeSafely({ fetchAirNow(cityCode) }, StringDecoder.decode("", ""))
    }

    /**
     * 实际执行获取未来空气质量的操作，并返回结果
     */
    suspend fun getAirDayInfo(cityCode: String): BaseResult<out ArrayList<AirCityQuality>> {
        // Mirrors getAirNowInfo, differing only in the fetcher and in the element type of the
        // returned list.
        return executeSafely({ fetchAirDay(cityCode) }, StringDecoder.decode("", ""))
    }
}
