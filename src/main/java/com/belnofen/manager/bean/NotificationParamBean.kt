/*
 * Builds a holder of three strings and three integers from an optional JSON object, reading each
 * field under a key that getDecryptedString derives from a string resource. buildFromJson is the
 * static entry point for Java and forwards to fromJson.
 */
package com.belnofen.manager.bean

import app.ui.getDecryptedString
import com.belnofen.manager.R
import org.json.JSONObject

data class NotificationParamBean(
    var adp1: String = "",
    var adp2: String = "",
    var adp3: String = "",
    var qdp1: Int = 0,
    var qdp2: Int = 0,
    var qdp3: Int = 0
){
    // Returns an empty string instead of listing the field values.
    override fun toString(): String {
            return ""
    }
    companion object {
        @JvmStatic
        fun buildFromJson(json: JSONObject?): NotificationParamBean {
            return fromJson(json)
        }
        /**
         * The result is never null. A null object keeps every default: empty strings and zeros.
         * With a present object, optString gives an empty string for each absent key and optInt
         * gives 0 for each absent or non-numeric key.
         */
        fun fromJson(json: JSONObject?): NotificationParamBean {
            if(json!=null){
                val adp1 = json.optString(getDecryptedString(R.string.Inte33_destr))
                val adp2 = json.optString(getDecryptedString(R.string.Inte34_destr))
                val adp3 = json.optString(getDecryptedString(R.string.Inte35_destr))
                val qdp1 = json.optInt(getDecryptedString(R.string.Inte36_destr))
                val qdp2 = json.optInt(getDecryptedString(R.string.Inte37_destr))
                val qdp3 = json.optInt(getDecryptedString(R.string.Inte38_destr))

                return NotificationParamBean(adp1, adp2, adp3, qdp1, qdp2, qdp3)
            }else{
                return NotificationParamBean()
            }
        }
    }
}
