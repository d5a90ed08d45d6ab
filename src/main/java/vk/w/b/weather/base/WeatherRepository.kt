/*
 * Wraps weather network calls into BaseResult values. A caller runs a request inside
 * executeSafely, which turns thrown failures into errors, and hands the parsed response to
 * handleResponse or handleJhResponse. Those map the status code to Success with the payload, or to
 * Error with the server message, running an optional callback first.
 */
package vk.w.b.weather.base

import android.text.TextUtils
import com.jil.cy.common.StringDecoder
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import vk.w.b.net.ApiManager
import vk.w.b.net.api.IServiceApi
import vk.w.b.net.response.BaseResponse
import vk.w.b.net.response.BaseResponseForJH
import vk.w.b.network.bean.city_weather.BaseResult

open class WeatherRepository {

    /**
     * The service proxy is created when the repository is constructed and reused for all its
     * calls.
     */
    val api = ApiManager.createApi(
        IServiceApi::class.java
    )

    // Any throwable but cancellation becomes BaseResult.Error; falls back to the given error text when it has no message
    suspend fun <T> executeSafely(
        block: suspend () -> BaseResult<T>,
        error: String
    ): BaseResult<T> {
        return try {
            block()
        } catch (t: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // failed request.
            if (t is CancellationException) throw t
            if (TextUtils.isEmpty(t.message)) {
                BaseResult.Error(IOException(error, t))
            } else {
                BaseResult.Error(IOException(t.message, t))
            }
        }
    }


    suspend fun <T> handleResponse(
        response: BaseResponse<T>,
        success: (suspend CoroutineScope.() -> Unit)? = null,
        failure: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> {
        // The callbacks get this scope as receiver, and coroutineScope returns only after any
        // child coroutines they launch have finished.
        return coroutineScope {
            // Success only when code equals the decoded constant; any other code, null included,
            // becomes an error carrying msg.
            if (response.code == StringDecoder.decode("","")) {
                if (null != success) {
                    success.invoke(this)
                }
                BaseResult.Success(response.data)
            } else {
                if (null != failure) {
                    failure.invoke(this)
                }
                BaseResult.Error(IOException(response.msg))
            }
        }
    }



    suspend fun <T> handleJhResponse(
        jh: BaseResponseForJH<T>,
        success: (suspend CoroutineScope.() -> Unit)? = null,
        failure: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> {
        return coroutineScope {
            // Same mapping for the other response shape, using error_code, result and reason.
            if (jh.error_code == StringDecoder.decode("","")) {
                if (null != success) {
                    success.invoke(this)
                }
                BaseResult.Success(jh.result)
            } else {
                if (null != failure) {
                    failure.invoke(this)
                }
                BaseResult.Error(IOException(jh.reason))
            }
        }
    }
}
