package app.bootstrap

import android.os.Bundle
import app.ui.ResourceUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.utils.PushUtils
import com.tencent.mmkv.MMKV

object RevenueTracker {

    fun addRevenue(key: String, increment: Float) {
        val mmkv = MMKV.f()
        // A missing stored value counts as 0.
        val currentValue = (mmkv.b(key) ?: 0f) + increment

        // Small amounts build up until above 0.01, so three 0.004 adds send 0.012 and then reset
        // it to 0.
        if (currentValue > 0.01f) {
            val bundle = Bundle().apply {
                putDouble(
                    "value",
                    currentValue.toDouble(),
                )
                putString("currency", ResourceUtils.getDecryptedString(R.string.rizi_tj_8))
            }
            PushUtils.firebaseAnalytics.a.zzy(ResourceUtils.getDecryptedString(R.string.rizi_tj_9), bundle)
            MMKV.f().j(key, 0f)
        } else {
            MMKV.f().j(key, currentValue)
        }
    }
}
