/*
 * Wraps one integer, fans. buildFromJson reads it with optInt, which gives 0 when the key is
 * missing or not numeric, and null JSON also yields 0.
 */
package com.belnofen.manager.bean

import com.belnofen.manager.R
import org.json.JSONObject
import app.ui.getDecryptedString

data class PopExtBean(
  var fans: Int = 0
) {

  override fun toString(): String {
    return ""
  }

  companion object {
    @JvmStatic
    fun buildFromJson(json: JSONObject?): PopExtBean {
      return json?.let {
        PopExtBean(json.optInt(getDecryptedString(R.string.Inte39_destr)))
      } ?: PopExtBean()
    }
  }
}
