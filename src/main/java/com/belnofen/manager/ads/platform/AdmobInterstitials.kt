/*
 * Loads and shows AdMob interstitials using the shared BaseAdLoader state for each unit id.
 * requestInterstitialsAd starts a first attempt. loadInterstitialsAd skips the network when the id
 * is already loading or holds a cache-valid ad; otherwise it marks the id loading, logs the
 * request and calls InterstitialAd.load, and its failure path re-enters with isRetry true.
 * showInterstitialsAd takes the stored ad, attaches tracking callbacks, shows it and empties its
 * slot. The caller's lambda runs on dismiss, on show failure, or at once when no ad is stored.
 */
package com.belnofen.manager.ads.platform

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.applovin.exoplayer2.a.AdMobCallbacks
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import config.AppConfig
import com.belnofen.manager.ads.AdTracker

/**
 * One shared loader for every interstitial unit. loadedAds holds at most one ad per unit id, and
 * loading is checked per id.
 */
object AdmobInterstitials : BaseAdLoader<InterstitialAd>() {

    /**
     * Entry point for a fresh load: isRetry is false, so an id that is already loading or holds a
     * cache-valid ad is not requested again.
     */
    fun requestInterstitialsAd(
        mainActivity: Context,
        interstitialsId: String,
        adScene: AdScene,
        loadSuccessInvoke: () -> Unit
    ) {
        loadInterstitialsAd(mainActivity, interstitialsId, adScene, false, loadSuccessInvoke)
    }

    fun loadInterstitialsAd(
        mainActivity: Context,
        interstitialsId: String,
        adScene: AdScene,
        isRetry: Boolean,
        loadSuccessInvoke: () -> Unit
    ) {
        // Retries skip both guards, because they run from the failure callback while the id may
        // still count as loading. A non-retry call made during a load returns without ever
        // invoking its loadSuccessInvoke.
        if (!isRetry && isLoading(interstitialsId)) {
            LogUtils.dTag("AD_LOADER", "$interstitialsId not retry and isLoading")
            return
        }

        // A stored ad is reused only while isCacheValid holds. Otherwise a new load replaces it in
        // loadedAds.
        if (!isRetry && isAdLoaded(interstitialsId) && isCacheValid(interstitialsId)) {
            LogUtils.dTag("AD_LOADER", "$interstitialsId loadInterstitialsAd can show ad")
            loadSuccessInvoke.invoke()
            return
        }

        val adRequest = AdRequest.Builder().build()
        startLoading(interstitialsId)
        // --- 统计 1. [统一] 记录一次广告请求 ---
        val isTwoLog = !(AppConfig.getConfig()?.v2 == 2)
        AdTracker.logLoadRequest(adScene.type, interstitialsId, if (isTwoLog) "1" else "2", isRetry)
        InterstitialAd.load(
            mainActivity,
            interstitialsId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    LogUtils.dTag(
                        "AD_LOADER",
                        "admob Interstitials onAdFailedToLoad=" + error.message
                    )
                    // The retry lambda re-enters with isRetry true and the same loadSuccessInvoke;
                    // whether and when it runs is decided by handleRetry.
                    handleRetry(interstitialsId, adScene, error) {
                        loadInterstitialsAd(mainActivity, interstitialsId, adScene, true, loadSuccessInvoke)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    LogUtils.dTag("AD_LOADER", "admob Interstitials onAdLoaded")
                    // The ad is stored before finishLoading, so by the time the id stops counting
                    // as loading, the ad is already in loadedAds.
                    loadedAds[interstitialsId] = interstitialAd
                    finishLoading(interstitialsId)
                    // --- 统计 2. [统一] 在广告成功加载的回调里，记录加载成功事件 ---
                    val isTwo = !(AppConfig.getConfig()?.v2 == 2)
                    AdTracker.logLoadSuccess(interstitialsId, adScene.type, if (isTwo) "1" else "2", getElapsedSeconds(interstitialsId), interstitialAd)

                    loadSuccessInvoke.invoke()
                }
            })
    }


    fun showInterstitialsAd(
        context: Activity,
        interstitialsId: String,
        adScene: AdScene,
        loadSuccessInvoke: () -> Unit
    ) {
        LogUtils.dTag("AD_LOADER", "admob Interstitials show id = $interstitialsId")
        // A missing entry, or one already set to null by an earlier show, sends control to the run
        // branch below.
        val interstitialAd = loadedAds[interstitialsId] as? InterstitialAd
        interstitialAd?.let {
            AdTracker.logShow(adScene)
            // The callback is attached before show so that dismiss, failure, impression and click
            // events for this showing reach the tracker. Both dismiss and show failure invoke the
            // caller's lambda, so the caller continues in either case.
            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    loadSuccessInvoke.invoke()
                    // --- 插屏统计 5. 记录插屏广告关闭事件 ---
                    AdTracker.logDismiss(adScene, interstitialAd, interstitialsId)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    loadSuccessInvoke.invoke()
                    // --- 插屏统计 6. 记录插屏广告显示失败事件 ---
                    AdTracker.logShowFailed(adScene, adError, interstitialsId)
                }

                override fun onAdImpression() {
                    // --- 插屏统计 7. 记录广告展示事件 ---
                    AdTracker.logImpression(adScene, interstitialAd, interstitialsId)
                }

                override fun onAdClicked() {
                    AdTracker.logClick(adScene, interstitialAd, interstitialsId)
                }

                override fun onAdShowedFullScreenContent() {}
            }
            interstitialAd.show(context)
            interstitialAd.onPaidEventListener = AdMobCallbacks(9, interstitialsId, adScene, interstitialAd)
            // After the slot is cleared, a second show for the same id finds no ad and takes the
            // error branch until a new load stores one. The local interstitialAd still serves the
            // callbacks above.
            loadedAds[interstitialsId] = null
        } ?: run {
            LogUtils.dTag("AD_LOADER", "admob Interstitials show error")
            loadSuccessInvoke.invoke()
            AdTracker.logShowError(interstitialsId, nativeType, adScene)
        }
    }
}
