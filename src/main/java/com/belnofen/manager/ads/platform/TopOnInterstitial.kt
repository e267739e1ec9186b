/*
 * Loads and shows TopOn interstitials, keeping one ATInterstitial per placement id in the
 * loadedAds map from BaseAdLoader. A load reuses or creates the ad object, tracks the request and
 * marks the id as loading. It then attaches a listener that either reports success through
 * loadSuccessInvoke or posts an AdLoadFailTask retry. showInterstitial swaps in a display
 * listener, shows the ad and clears the entry, so the next load creates a fresh object. Every show
 * path ends by calling onComplete, whether the ad closes, fails or was never ready.
 */
package com.belnofen.manager.ads.platform

import com.belnofen.manager.thrid.AdjustHelper
import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.mainHandler
import config.AppConfig
import com.belnofen.manager.ads.AdTracker
import listener.InterstitialListenerAdapter

object TopOnInterstitial : BaseAdLoader<ATInterstitial>() {

    /**
     * Non-forced entry point. It returns while a load is running, and it calls loadSuccessInvoke
     * at once if isAdLoaded reports the id as loaded.
     */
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
        LogUtils.log(3, "AD_LOADER", "TopOn Interstitial start Load id = $id")
        val loading = isLoading(id)
        val adLoaded = isAdLoaded(id)
        if (!force && loading) {
            LogUtils.log(3, "AD_LOADER", "TopOn Interstitial is Loading")
            return
        }
        // A non-forced call with an ad already loaded reports success right away and sends no new
        // request.
        if (!force && adLoaded) {
            LogUtils.log(3, "AD_LOADER", "TopOn Interstitial is load success")
            loadSuccessInvoke.invoke()
            return
        }
        // Reuses the stored object for this id, so repeated loads and retries share one
        // ATInterstitial until a show clears the entry.
        val interstitialAd = (if (loadedAds[id] == null) ATInterstitial(
            context,
            id
        ).apply {
            loadedAds[id] = this
        } else loadedAds[id] as ATInterstitial)
        val type = adScene.type
        val v2 = AppConfig.getConfig()?.v2 ?: 1
        // "2" only when the configured v2 is 2, otherwise "1"
        AdTracker.logLoadRequest(type, id, if (v2 == 2) "2" else "1", force)
        startLoading(id)
        // A new listener is attached on each load before load() is called, so the callbacks carry
        // this call's loadSuccessInvoke.
        interstitialAd?.setAdListener(object : InterstitialListenerAdapter() {
            override fun onInterstitialAdLoaded() {
                LogUtils.log(3, "AD_LOADER", "TopOn Interstitial onInterstitialAdLoaded")
                // The local adScene shadows the parameter and holds only the scene type for the
                // success log.
                val adScene = adScene.type
                val ad = loadedAds[id]
                val configV2 = AppConfig.getConfig()?.v2 ?: 1
                AdTracker.logLoadSuccess(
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
                LogUtils.log(3, "AD_LOADER", "TopOn Interstitial loadFail msg = $p0")
                // The retry always runs with force set, so it skips both the loading and loaded
                // checks. Failures retry every 2500 ms, up to the loader's retry limit.
                mainHandler().postDelayed(AdLoadFailTask(id, adScene, p0, context, loadSuccessInvoke, 0), 2500)
            }
        })
        interstitialAd?.load()
    }

    /**
     * Calls onComplete on every path that shows nothing, so the caller's flow always continues.
     */
    fun showInterstitial(context: Activity, id: String, adScene: AdScene, onComplete: () -> Unit) {
        LogUtils.log(3, "AD_LOADER", "TopOn Interstitial show id = $id")
        (loadedAds[id] as? ATInterstitial).apply {
            if (this == null) {
                LogUtils.log(3, "AD_LOADER", "TopOn Interstitial show state error")
                onComplete.invoke()
                AdTracker.logShowError(id, nativeType, adScene)
            } else {
                // The entry exists from the moment the object is created, before its load
                // finishes. In that case this check fails and the show is skipped.
                if (isAdReady()) {
                    AdTracker.logShow(adScene)
                    // Replaces the load listener with one for display events. onComplete fires on
                    // close or on video error, ahead of the matching log call.
                    setAdListener(object : InterstitialListenerAdapter() {
                        override fun onInterstitialAdClicked(p0: ATAdInfo?) {
                            AdTracker.logClick(adScene, p0, id)
                        }

                        override fun onInterstitialAdClose(p0: ATAdInfo?) {
                            onComplete.invoke()
                            AdTracker.logDismiss(adScene, p0, id)
                        }

                        override fun onInterstitialAdShow(p0: ATAdInfo?) {
                            AdTracker.logImpression(adScene, p0, id)
                            p0?.let {
                                val ecpm = p0.getEcpm()
                                val currency = p0.getCurrency()
                                AdTracker.logPaidEvent(id, adScene, p0, it, ecpm, currency)
                                AdjustHelper.trackTopOnAdRevenue(p0)
                            }
                        }

                        override fun onInterstitialAdVideoError(p0: AdError?) {
                            onComplete.invoke()
                            AdTracker.logShowFailed(adScene, p0, id)
                        }
                    })
                    show(context)
                    // Clearing the entry right after show makes the next load build a new
                    // ATInterstitial instead of reusing the shown one.
                    loadedAds[id] = null
                } else {
                    LogUtils.log(3, "AD_LOADER", "TopOn Interstitial show state isLoading")
                    onComplete.invoke()
                    AdTracker.logShowError(id, bannerType, adScene)
                }
            }
        }
    }
}
