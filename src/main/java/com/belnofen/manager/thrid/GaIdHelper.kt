package com.belnofen.manager.thrid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取GaId（ Google Advertising ID）
 */
object GaIdHelper {

    fun init(context: Context) {
        // The id is stored as GAID_VALUE, which PushUtils and the request headers read.
        val resultInvoke: (String?) -> Unit = { if (!it.isNullOrEmpty()) MMKV.defaultMMKV().encode("GAID_VALUE", it) }
        CoroutineScope(Dispatchers.IO).launch {
            // Any failure fetching the advertising ID becomes null instead of propagating.
            val gaId = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
            resultInvoke(gaId)
        }
    }
}
