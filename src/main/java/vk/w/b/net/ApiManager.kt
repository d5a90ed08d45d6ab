/*
 * Builds Retrofit services that use Gson conversion over one shared okhttp client. The base URL is
 * read again on every createApi call, so a property set later affects only the services created
 * after it.
 */
package vk.w.b.net

import com.jil.cy.common.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import vk.w.b.key.ApiContext

/**
 * Builds the weather API services. The base URL is a setting: the system property
 * [BASE_URL_PROPERTY] when set, else the string resource weather_api_base_url (the weather server
 * beside the app).
 */
object ApiManager {
    const val BASE_URL_PROPERTY = "weather.api.baseUrl"

    private val client = OkHttpClient()

    /**
     * Retrofit rejects a base URL that does not end in "/", so both the property and the resource
     * must end with one.
     */
    fun baseUrl(): String =
        System.getProperty(BASE_URL_PROPERTY) ?: ApiContext.context.getString(R.string.weather_api_base_url)

    fun <T> createApi(service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
