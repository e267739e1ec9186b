package com.belnofen.manager.ads.platform

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.blankj.utilcode.util.h
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.mainHandler
import config.AppConfig
import kotlin.jvm.internal.f_2
import kotlin.jvm.internal.m_2

/**
 * Each placement id keeps at most one ATInterstitial, and the entry is set to null once it has
 * been shown.
 */
object TopOnInterstitial : BaseAdLoader<ATInterstitial>() {

    fun loadInterstitial(context: Context, id: String, scene: AdScene, loadSuccessInvoke: () -> Unit) {
        loadInterstitialAd(context, id, scene, false, loadSuccessInvoke)
    }

    fun loadInterstitialAd(
        context: Context,
        id: String,
        adScene: AdScene,
        force: Boolean,
        loadSuccessInvoke: () -> Unit
    ) {
        h.e(3, "AD_LOADER", "TopOn Interstitial start Load id = $id")
        // Both flags are read before anything here changes the loader state.
        val loading = isLoading(id)
        val adLoaded = isAdLoaded(id)
        if (!force && loading) {
            h.e(3, "AD_LOADER", "TopOn Interstitial is Loading")
            return
        }
        // An ad that is already loaded triggers the callback at once, with no new request.
        if (!force && adLoaded) {
            h.e(3, "AD_LOADER", "TopOn Interstitial is load success")
            loadSuccessInvoke.invoke()
            return
        }
        // An existing instance for the id is reused. Otherwise a new one is created and stored.
        val interstitialAd = (if (loadedAds[id] == null) ATInterstitial(
            context,
            id
        ).apply {
            loadedAds[id] = this
        } else loadedAds[id] as ATInterstitial)
        val type = adScene.type
        val v2 = AppConfig.getConfig()?.v2 ?: 1
        // "2" only when the configured v2 is 2, otherwise "1"
        f_2.j0(type, id, if (v2 == 2) "2" else "1", force)
        startLoading(id)
        // This replaces any earlier listener, including one set by showInterstitial.
        interstitialAd?.setAdListener(object : m_2() {
            override fun onInterstitialAdLoaded() {
                h.e(3, "AD_LOADER", "TopOn Interstitial onInterstitialAdLoaded")
                val adScene = adScene.type
                val ad = loadedAds[id]
                val configV2 = AppConfig.getConfig()?.v2 ?: 1
                f_2.k0(
                    id,
                    adScene,
                    if (configV2 == 2) "2" else "1",
                    getElapsedSeconds(id),
                    ad
                )
                finishLoading(id)
                loadSuccessInvoke.invoke()
            }

            override fun onInterstitialAdLoadFail(p0: AdError?) {
                h.e(3, "AD_LOADER", "TopOn Interstitial loadFail msg = $p0")
                // The retry always runs with force set, so it skips both the loading and loaded
                // checks. Failures keep retrying every 2500 ms.
                mainHandler().postDelayed({
                    AdLoadFailTask(context, adScene, id, loadSuccessInvoke).invoke()
                }, 2500)
            }
        })
        interstitialAd?.load()
    }

    fun showInterstitial(context: Activity, id: String, adScene: AdScene, onComplete: () -> Unit) {
        h.e(3, "AD_LOADER", "TopOn Interstitial show id = $id")
        (loadedAds[id] as? ATInterstitial).apply {
            if (this == null) {
                h.e(3, "AD_LOADER", "TopOn Interstitial show state error")
                // The caller always gets onComplete, even when nothing is shown.
                onComplete.invoke()
                f_2.p0(id, nativeType, adScene)
            } else {
                if (isAdReady()) {
                    f_2.h0(adScene)
                    // The load listener must be swapped out before show(), so that show, click and
                    // close events reach this one.
                    setAdListener(object : m_2() {
                        override fun onInterstitialAdClicked(p0: ATAdInfo?) {
                            f_2.g0(adScene, p0, id)
                        }

                        override fun onInterstitialAdClose(p0: ATAdInfo?) {
                            onComplete.invoke()
                            f_2.i0(adScene, p0, id)
                        }

                        override fun onInterstitialAdShow(p0: ATAdInfo?) {
                            f_2.m0(adScene, p0, id)
                            p0?.let {
                                val ecpm = p0.getEcpm()
                                val currency = p0.getCurrency()
                                f_2.n0(id, adScene, p0, it, ecpm, currency)
                                AdjustAdRevenue("topon_sdk").apply {
                                    setRevenue(p0.getPublisherRevenue(), p0.getCurrency())
                                    adRevenueNetwork = p0.getNetworkFirmId().toString()
                                    adRevenueUnit = p0.getAdsourceId()
                                    adRevenuePlacement = p0.getTopOnPlacementId()
                                }.let { Adjust.trackAdRevenue(it) }
                            }
                        }

                        override fun onInterstitialAdVideoError(p0: AdError?) {
                            onComplete.invoke()
                            f_2.o0(adScene, p0, id)
                        }
                    })
                    show(context)
                    // Clearing the entry makes the next load create a new ATInterstitial.
                    loadedAds[id] = null
                } else {
                    h.e(3, "AD_LOADER", "TopOn Interstitial show state isLoading")
                    onComplete.invoke()
                    f_2.p0(id, bannerType, adScene)
                }
            }
        }
    }
}
