/*
 * Holds one ad network's result: platform name, a placement id that Gson reads from the JSON key
 * networkPlacementId, ecpm and bidding type.
 */
package vk.w.b.network.bean

import com.google.gson.annotations.SerializedName
import com.jil.cy.common.StringDecoder

class CommonInfo(

    var adNetworkPlatformName: String = "",

    @SerializedName("networkPlacementId")
    var adNetworkRitId: String = "",

    var ecpm: String = StringDecoder.decode("", ""),

    var biddingType: Int = 0

)
