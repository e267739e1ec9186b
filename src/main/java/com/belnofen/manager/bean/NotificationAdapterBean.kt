/*
 * Reads four integer fields, k1 to k4, from an optional JSON object, using keys that
 * getDecryptedString produces from string resources. buildFromJson just forwards to fromJson, and
 * @JvmStatic lets Java call it on the class itself.
 */
package com.belnofen.manager.bean

import app.ui.getDecryptedString
import com.belnofen.manager.R
import org.json.JSONObject

data class NotificationAdapterBean(
    var k1: Int = 0,
    var k2: Int = 0,
    var k3: Int = 0,
    var k4: Int = 0
){
    companion object {
        @JvmStatic
        fun buildFromJson(json: JSONObject?): NotificationAdapterBean {
            return fromJson(json)
        }
        /**
         * A null object gives all zeros. With a present object, optInt also yields 0 for any key
         * that is absent or not numeric.
         */
        fun fromJson(json: JSONObject?): NotificationAdapterBean {
            if(json!=null){
                val k1 = json.optInt(getDecryptedString(R.string.Inte19_destr))
                val k2 = json.optInt(getDecryptedString(R.string.Inte20_destr))
                val k3 = json.optInt(getDecryptedString(R.string.Inte21_destr))
                val k4 = json.optInt(getDecryptedString(R.string.Inte22_destr))

                return NotificationAdapterBean(k1, k2, k3, k4)
            }else{
                return NotificationAdapterBean()
            }
        }
    }
}
