package com.belnofen.manager.ads.platform

import android.content.Context
import com.belnofen.manager.ads.external.AdScene
import kotlin.jvm.functions.Function0

/**
 * Used as the delayed retry after a failed interstitial load. It always passes force = true.
 */
internal class AdLoadFailTask(
    private val context: Context,
    private val adScene: AdScene,
    private val id: String,
    private val loadSuccessInvoke: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        TopOnInterstitial.loadInterstitialAd(context, id, adScene, true, loadSuccessInvoke)
    }
}
