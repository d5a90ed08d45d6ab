/*
 * Fetches a city's current air info and its daily air quality through the repository in two
 * separate coroutines, publishing each list to its own LiveData and any failure to the error
 * LiveData from the base class.
 */
package vk.w.b.repository

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vk.w.b.network.bean.city_weather.AirCityInfoBean
import vk.w.b.network.bean.city_weather.AirCityQuality
import vk.w.b.network.bean.city_weather.BaseResult
import vk.w.b.network.bean.city_weather.CityBean

class AirQualityChildViewModel : BaseViewModel() {

    val cityInfoLiveData = MutableLiveData<ArrayList<AirCityInfoBean>>()
    val qualityLiveData = MutableLiveData<ArrayList<AirCityQuality>>()
    private val repository = AirQualityRepository()
    lateinit var cityBean: CityBean

    /**
     * The two requests start independently, so either LiveData may update first.
     */
    fun loadAirData(city :String ){
        //获取信息
        this.launch {
            // The repository call runs on the IO dispatcher, and postValue delivers the result to
            // observers on the main thread.
            val infoData = withContext(Dispatchers.IO) {
                repository.getAirNowInfo(city)
            }
            if (infoData is BaseResult.Success)
                cityInfoLiveData.postValue(infoData.data)
            else if (infoData is BaseResult.Error)
                // Both coroutines post failures to this same error LiveData, so a later failure
                // replaces an earlier one.
                error.postValue(infoData.exception)
        }

        //获取实时质量
        this.launch {
            val airCityQuality = withContext(Dispatchers.IO) {
                repository.getAirDayInfo(city)
            }
            if (airCityQuality is BaseResult.Success)
                qualityLiveData.postValue(airCityQuality.data)
            else if (airCityQuality is BaseResult.Error)
                error.postValue(airCityQuality.exception)
        }
    }


}
