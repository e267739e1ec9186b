/*
 * Loads AdMob app-open ads for a splash scene using the shared BaseAdLoader state, following the
 * same guard, load and retry path as the interstitial loader. A non-retry call returns early while
 * the id is loading, or invokes the callback at once when a cache-valid ad is stored; otherwise it
 * marks the id loading and calls AppOpenAd.load. On success it stores the ad, ends loading, logs
 * and invokes the callback; on failure it hands a re-entry with isRetry true to handleRetry.
 */
package com.belnofen.manager.ads.platform

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import config.AppConfig
import com.belnofen.manager.ads.AdTracker

object AdmobSplash : BaseAdLoader<AppOpenAd>() {

    fun requestSplashAd(mainActivity: Context, id: String, adScene: AdScene, onSuccessInvoke: () -> Unit) {
        loadSplashAd(mainActivity, id, adScene, false, onSuccessInvoke)
    }

    fun loadSplashAd(
        mainActivity: Context,
        id: String,
        adScene: AdScene,
        isRetry: Boolean,
        onSuccessInvoke: () -> Unit
    ) {
        if (!isRetry && isLoading(id)) {
            LogUtils.dTag("AD_LOADER", "admob splash id = $id and ad isLoading")
            return
        }
        if (!isRetry && isAdLoaded(id) && isCacheValid(id)){
            LogUtils.dTag("AD_LOADER", "admob splash id = $id can show")
            onSuccessInvoke.invoke()
            return
        }
        startLoading(id)
        // The request is built with AdManagerAdRequest, and unlike the other loaders, no load
        // request is logged before the call.
        val adRequest = AdManagerAdRequest.Builder().build()
        AppOpenAd.load(
            mainActivity, id,
            adRequest, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    LogUtils.dTag("AD_LOADER", "admob splash onAdLoaded")
                    loadedAds[id] = ad
                    finishLoading(id)
                    // --- 统计 2. [统一] 在广告成功加载的回调里，记录加载成功事件 ---
                    val isTwo = !(AppConfig.getConfig()?.v2 == 2)
                    AdTracker.logLoadSuccess(id, adScene.type, if (isTwo) "1" else "2", getElapsedSeconds(id), ad)
                    onSuccessInvoke.invoke()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    LogUtils.dTag("AD_LOADER", "admob splash onAdFailedToLoad msg = ${adError.message}")
                    handleRetry(id, adScene, adError) {
                        loadSplashAd(mainActivity, id, adScene, true, onSuccessInvoke)
                    }
                }
            })
    }
}
