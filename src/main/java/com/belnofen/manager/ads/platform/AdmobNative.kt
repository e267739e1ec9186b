/*
 * Loads AdMob native ads through AdLoader and reports their lifecycle to AdTracker, sharing
 * BaseAdLoader's loading and loaded state for each id. loadNative records the caller's lambda in
 * latestLoadSuccessInvoke. It returns early when the id is loading or already has an ad; otherwise
 * it builds an AdLoader whose forNativeAd handler and AdListener work together. The handler
 * supplies the ad in loadedAds, and the listener reads it on load, impression, click and close. An
 * impression or a close empties the slot, so each stored ad serves one display.
 */
package com.belnofen.manager.ads.platform

import android.app.Activity
import com.applovin.exoplayer2.a.AdMobCallbacks
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import config.AppConfig
import com.belnofen.manager.ads.AdTracker

object AdmobNative : BaseAdLoader<NativeAd>() {

    /**
     * Overwritten on every loadNative call, including calls that return early. An in-flight load
     * or its retries therefore invoke the most recent caller's lambda, not the one that started
     * the load.
     */
    var latestLoadSuccessInvoke : () -> Unit = {}
    /**
     * Listener events (click, close, impression) are logged against this field, not the adScene
     * argument; the load request and load success use the argument.
     */
    var scene : AdScene = AdScene.APP_NATIVE

    fun requestNativeAd(
        mainActivity: Activity,
        id: String,
        adScene: AdScene,
        loadSuccessInvoke: () -> Unit
    ) {
        loadNative(mainActivity, id, adScene, false, loadSuccessInvoke)
    }

    fun loadNative(
        mainActivity: Activity,
        id: String,
        adScene: AdScene,
        isRetry: Boolean,
        loadSuccessInvoke: () -> Unit
    ) {
        latestLoadSuccessInvoke = loadSuccessInvoke
        LogUtils.dTag("AD_LOADER", "admob native start Load id = $id")
        if (!isRetry && isLoading(id)) {
            LogUtils.dTag("AD_LOADER", "admob native Loading")
            return
        }

        // Unlike the interstitial and splash loaders, no cache-validity check is made here, so any
        // stored ad is reported ready.
        if (!isRetry && isAdLoaded(id)) {
            LogUtils.dTag("AD_LOADER", "admob native Load Complete")
            latestLoadSuccessInvoke.invoke()
            return
        }
        startLoading(id)

        AdLoader.Builder(mainActivity, id).apply {
            val videoOptions: VideoOptions =
                VideoOptions.Builder().setStartMuted(true).build()
            // Video in native ads starts muted.
            val adOptions: NativeAdOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            withNativeAdOptions(adOptions)
            forNativeAd(AdMobCallbacks(0, mainActivity, id, adScene))
            val adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdTracker.logClick(scene, loadedAds[id], id)
                }

                override fun onAdClosed() {
                    AdTracker.logDismiss(scene, loadedAds[id], id)
                    loadedAds[id] = null
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    LogUtils.dTag("AD_LOADER", "admob native onAdFailedToLoad msg = ${adError.message}")
                    // The retry passes latestLoadSuccessInvoke, so a caller that replaced it while
                    // this load was running is the one notified.
                    handleRetry(id, adScene, adError) {
                        loadNative(mainActivity, id, adScene, true, latestLoadSuccessInvoke)
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    val nativeAd = loadedAds[id]
                    AdTracker.logImpression(scene, nativeAd, id)
                    LogUtils.dTag("AD_LOADER", "admob native onAdImpression==set loadedAds[id] = null")
                    loadedAds[id] = null
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    LogUtils.dTag("AD_LOADER", "admob native onAdLoaded")
                    // The ad is read from loadedAds, where forNativeAd stores it, not from a callback
                    // parameter.
                    val nativeAd = loadedAds[id]
                    val twoType = AppConfig.getConfig()?.v2
                    // Here tracking and getElapsedSeconds(id) run before finishLoading(id), which
                    // is the reverse of the other loaders. A v2 equal to 2 gives "2", and anything
                    // else gives "1".
                    AdTracker.logLoadSuccess(id, adScene.type, if (twoType == 2) "2" else "1", getElapsedSeconds(id), nativeAd)
                    finishLoading(id)
                    latestLoadSuccessInvoke.invoke()
                }
            }
            withAdListener(adListener).build().apply {
                val twoType = AppConfig.getConfig()?.v2
                AdTracker.logLoadRequest(adScene.type, id, if (twoType == 2) "2" else "1", isRetry)
                // The return exits loadNative with loadAd's Unit result. The request is logged
                // only after the loader is built, immediately before it is sent.
                return loadAd(AdRequest.Builder().build())
            }
        }
    }
}
