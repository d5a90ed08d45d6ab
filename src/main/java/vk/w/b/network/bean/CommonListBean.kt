/*
 * Holds one ad placement entry, kept from shrinking by @Keep, with placement and gm ids read from
 * snake_case JSON keys; its helpers give a copy, a colon-joined key and a text dump.
 */
package vk.w.b.network.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jil.cy.common.StringDecoder

@Keep
data class CommonListBean(var routeKey: String?, var enable: Boolean, val type: String?, @SerializedName("placement_id") val placementId:String?, @SerializedName("gm_id") val gmId:String?, var view_scene:String?,var key:String?){
    /**
     * Returns a new instance that carries the same field values.
     */
    fun copy(): CommonListBean {
        return CommonListBean(routeKey, enable, type, placementId, gmId, view_scene, key)
    }

    /**
     * Null parts print as "null": routeKey "a", key null and type "b" give "a:null:b".
     */
    fun getFullKey():String{
        return "${routeKey}:${key}:${type}"
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + routeKey +
                StringDecoder.decode("", "") + enable +
                StringDecoder.decode("", "") + type +
                StringDecoder.decode("", "") + placementId +
                StringDecoder.decode("", "") + gmId +
                StringDecoder.decode("", "") + view_scene +
                StringDecoder.decode("", "") + key + ")"
    }
}
