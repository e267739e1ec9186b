/*
 * Runs the retry step after a TopOn load failure. The task picks the interstitial or splash loader
 * by its type, then passes the error and a reload action to BaseAdLoader.handleAdError. That
 * reload calls the matching loader again with force set to true.
 */
package com.belnofen.manager.ads.platform

import android.content.Context
import com.anythink.core.api.AdError
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene

/**
 * Wraps the forced interstitial reload as a function object, so it can be passed wherever a () ->
 * Unit is expected.
 */
internal class InterstitialLoadFailCallback(
    private val context: Context,
    private val adScene: AdScene,
    private val id: String,
    private val loadSuccessInvoke: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        TopOnInterstitial.loadInterstitialAd(context, id, adScene, true, loadSuccessInvoke)
    }
}

internal class AdLoadFailTask(val adId: String,
                              val adScene: AdScene,
                              val error: AdError?,
                              val context: Context,
                              val loadSuccessInvoke: () -> Unit = {},
                              private val type: Int // 1-开屏 0-插屏
) : Runnable{
    override fun run() {

        // Type 0 selects the interstitial path, and every other value goes to splash.
        when(type){
            0 -> BaseAdLoader.handleAdError(TopOnInterstitial, adId, adScene, error, InterstitialLoadFailCallback(context,  adScene, adId, loadSuccessInvoke))
            else -> BaseAdLoader.handleAdError(TopOnSplash, adId, adScene, error) {
                    TopOnSplash.loadSplash(context, adId, adScene, true, loadSuccessInvoke)
            }
        }
    }
}
