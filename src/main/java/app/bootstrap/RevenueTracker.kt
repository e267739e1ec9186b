/*
 * Keeps a running revenue total per key in MMKV. Once the total passes 0.01, it logs the total as
 * a Firebase Analytics event with value and currency, taking the event name and currency from
 * resource strings, and resets the stored total to 0.
 */
package app.bootstrap

import android.os.Bundle
import app.ui.getDecryptedString
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV

object RevenueTracker {

    fun addRevenue(key: String, increment: Float) {
        val mmkv = MMKV.defaultMMKV()
        val currentValue = (mmkv.decodeFloat(key) ?: 0f) + increment

        // For example, 0.004 + 0.003 = 0.007 stays stored. A further 0.005 makes 0.012, which is
        // logged and reset.
        if (currentValue > 0.01f) {
            val bundle = Bundle().apply {
                putDouble(
                    "value",
                    currentValue.toDouble(),
                )
                putString("currency", getDecryptedString(R.string.rizi_tj_8))
            }
            FirebaseAnalytics.getInstance(appContext()).logEvent(getDecryptedString(R.string.rizi_tj_9), bundle)
            MMKV.defaultMMKV().encode(key, 0f)
        } else {
            MMKV.defaultMMKV().encode(key, currentValue)
        }
    }
}
