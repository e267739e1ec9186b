package com.belnofen.manager.bean

import com.belnofen.manager.R
import org.json.JSONObject
import app.ui.ResourceUtils

data class PopConfigDtail(
    var ins_times: Long = 15 * 60,
    var style: Int = 0,
    var maxNumber: Int = 15
) {

    override fun toString(): String {
        return ""
    }

    companion object {
        @JvmStatic
        fun buildFromJson(json: JSONObject?): PopConfigDtail {
            return json?.let {
                // Arguments are positional: ins_times, style, maxNumber. Keys missing from a
                // present object read as 0, not 900 and 15.
                PopConfigDtail(
                    json.optLong(ResourceUtils.getString(R.string.Inte51_destr)),
                    json.optInt(ResourceUtils.getString(R.string.Inte52_destr)),
                    json.optInt(ResourceUtils.getString(R.string.Inte53_destr))
                )
            } ?: PopConfigDtail()
        }
    }
}
