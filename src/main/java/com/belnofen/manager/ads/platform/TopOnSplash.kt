/*
 * Loads TopOn splash ads per ad id. Each request that passes the guards builds a new ATSplashAd
 * and stores it in loadedAds. An inline listener logs success, calls finishLoading and runs the
 * caller's callback. On a no-ad error it waits 2.5 seconds on the main handler, then hands the
 * error to BaseAdLoader.handleAdError with a retry that reloads with manual refresh.
 */
package com.belnofen.manager.ads.platform

import android.content.Context
import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.mainHandler
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import config.AppConfig
import com.belnofen.manager.ads.AdTracker
import listener.SplashAdListenerAdapter

object TopOnSplash :
    BaseAdLoader<ATSplashAd>() {

    // 开屏
    fun startLoadSplashAd(
        context: Context,
        adId: String,
        adScene: AdScene,
        loadSuccessInvoke: () -> Unit
    ) {
        loadSplash(context, adId, adScene, false, loadSuccessInvoke)
    }

    fun loadSplash(context: Context, id: String, adScene: AdScene, manualRefresh: Boolean, loadSuccessInvoke: () -> Unit){
        LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn splash start Load id = $id")
        val adLoading = isLoading(id)
        // Both states are read before either guard, and manualRefresh true bypasses both.
        val adLoadComplete = isAdLoaded(id)
        if (!manualRefresh && adLoading){
            LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn splash is Loading")
            return
        }
        if (!manualRefresh && adLoadComplete){
            LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn splash is load success")
            loadSuccessInvoke.invoke()
            return
        }
        startLoading(id)
        // The listener captures this call's loadSuccessInvoke, so each request keeps its own
        // callback rather than a shared field.
        val mSplashAd = ATSplashAd(context, id, object : SplashAdListenerAdapter() {
            override fun onAdLoaded(p0: Boolean) {
                AdTracker.logLoadSuccess( id, adScene.type,
                    if (AppConfig.getConfig()?.v2 == 2) "2" else "1", getElapsedSeconds(id),
                    loadedAds[id])
                finishLoading(id)
                loadSuccessInvoke.invoke()
            }

            override fun onNoAdError(p0: AdError?) {
                LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn splash loadFail msg = $p0")
                mainHandler().postDelayed({
                    BaseAdLoader.handleAdError(TopOnSplash, id, adScene, p0) {
                        loadSplash(context, id, adScene, true, loadSuccessInvoke)
                    }
                }, 2500L)
            }
        })
        // It is stored before loadAd so onAdLoaded can pass this instance to logLoadSuccess. It
        // replaces any earlier splash for the same id.
        loadedAds[id] = mSplashAd
        AdTracker.logLoadRequest(adScene.type, id, if (AppConfig.getConfig()?.v2 == 2) "2" else "1", manualRefresh)
        mSplashAd.loadAd()
    }


}
