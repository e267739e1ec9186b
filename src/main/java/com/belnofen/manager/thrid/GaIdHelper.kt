package com.belnofen.manager.thrid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import gb.a0_2
import gb.l0_2

/**
 * 获取GaId（ Google Advertising ID）
 */
object GaIdHelper {

    fun init(context: Context) {
        val resultInvoke: (String?) -> Unit = { }
        val job = kotlinx.coroutines.b_2.j(a0_2.a(l0_2.b), null, {
            // Any failure fetching the advertising ID becomes null instead of propagating.
            val gaId = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
            resultInvoke(gaId)
        }, 3)
        job.b(null)
    }
}
