/*
 * Holds a nullable share command and deeplink, kept from shrinking by @Keep.
 */
package vk.w.b.network.bean

import androidx.annotation.Keep
import com.jil.cy.common.StringDecoder

@Keep
data class DYBean(
    var share_command: String?,
    var deeplink: String?
) {
    /**
     * Joins decoded labels with both fields and ends with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode("", "") + share_command +
                StringDecoder.decode("", "") + deeplink + ")"
    }
}
