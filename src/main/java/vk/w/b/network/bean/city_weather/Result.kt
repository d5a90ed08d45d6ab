/*
 * Holds one result record made of twelve non-null String fields. Being a data class, its equals,
 * hashCode, copy and component functions are generated from all twelve constructor properties.
 * Only toString is overridden, and it joins the field values into a single line of text.
 */
package vk.w.b.network.bean.city_weather

import com.jil.cy.common.StringDecoder

data class Result(val desc: String,
                        val effective: String,
                        val expires: String,
                        val geocode: String,
                        val guide: String,
                        val icon_path: String,
                        val level: String,
                        val levelCode: String,
                        val public_time: String,
                        val title: String,
                        val type: String,
                        val typeCode: String) {
    override fun toString(): String {
        // The text is built in declaration order. Each field's value comes after a
        // StringDecoder.decode result, and a closing parenthesis is appended at the end, replacing
        // the data class's generated toString.
        return StringDecoder.decode("", "") + desc +
                StringDecoder.decode("", "") + effective +
                StringDecoder.decode("", "") + expires +
                StringDecoder.decode("", "") + geocode +
                StringDecoder.decode("", "") + guide +
                StringDecoder.decode("", "") + icon_path +
                StringDecoder.decode("", "") + level +
                StringDecoder.decode("", "") + levelCode +
                StringDecoder.decode("", "") + public_time +
                StringDecoder.decode("", "") + title +
                StringDecoder.decode("", "") + type +
                StringDecoder.decode("", "") + typeCode +
                ")"
    }
}
