package vk.w.b.net.response

/** Envelope of the air-quality answers: code, data and message. */
class BaseResponse<T>(val code: String, val data: T, val msg: String?)
