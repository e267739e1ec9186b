/*
 * Holds three settings for one popup entry, with defaults ins_times 900 (15 * 60), style 0 and
 * maxNumber 15. buildFromJson reads them from keys obtained with getDecryptedString, and returns
 * all defaults for null input.
 */
package com.belnofen.manager.bean

import com.belnofen.manager.R
import org.json.JSONObject
import app.ui.getDecryptedString

data class PopConfigDtail(
    var ins_times: Long = 15 * 60,
    var style: Int = 0,
    var maxNumber: Int = 15
) {

    /**
     * The empty string hides field values, but equality still compares all three fields.
     */
    override fun toString(): String {
        return ""
    }

    companion object {
        @JvmStatic
        fun buildFromJson(json: JSONObject?): PopConfigDtail {
            return json?.let {
                // Arguments are positional: ins_times, style, maxNumber. Keys missing from a
                // present object keep the defaults 900, 0 and 15.
                PopConfigDtail(
                    json.optLong(getDecryptedString(R.string.Inte51_destr), 15 * 60),
                    json.optInt(getDecryptedString(R.string.Inte52_destr)),
                    json.optInt(getDecryptedString(R.string.Inte53_destr), 15)
                )
            } ?: PopConfigDtail()
        }
    }
}
