/*
 * Because the class is sealed, a when over it needs only Success and Error. Error is a
 * BaseResult<Nothing>, so by covariance it fits any BaseResult<T>.
 */
package vk.w.b.network.bean.city_weather

/** Outcome of a repository call: the data, or the exception that stopped it. */
sealed class BaseResult<out T> {
    data class Success<out T>(val data: T) : BaseResult<T>()
    data class Error(val exception: Exception) : BaseResult<Nothing>()
}
