package vk.w.b.network.bean

/**
 * An ad error: its code and text, and the ad network's own code and text.
 */
data class CommonError(
    var code: String?,
    var desc: String?,
    var platformCode: String?,
    var platformMsg: String?
)
