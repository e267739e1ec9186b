/*
 * Receives TopOn native load results for one ad id and scene. On success it logs timing to
 * AdTracker, calls finishLoading and runs TopOnNative's shared latest callback. On failure it
 * waits 2.2 seconds on the main handler, then passes the error to BaseAdLoader.handleAdError with
 * a retry that reloads with manual refresh.
 */
package com.belnofen.manager.ads.platform

import android.app.Activity
import android.util.Log
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.mainHandler
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import config.AppConfig
import com.belnofen.manager.ads.AdTracker

internal class NativeLoadListener(
    private val activity: Activity,
    private val adScene: AdScene,
    private val id: String,
) : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {
        LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn Native onAdLoaded")
        AdTracker.logLoadSuccess( id, adScene.type,
            if (AppConfig.getConfig()?.v2 == 2) "2" else "1", TopOnNative.getElapsedSeconds(id), TopOnNative.loadedAds[id]
        )
        TopOnNative.finishLoading(id)
        TopOnNative.latestLoadSuccessInvoke.invoke()
    }

    override fun onNativeAdLoadFail(msg: AdError?) {
        LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn Native onNativeAdLoadFail msg = $msg")
        mainHandler().postDelayed({
            reportLoadFail(id, adScene, msg, activity)
        }, 2200L)
    }

    companion object {
        fun reportLoadFail(adId: String, adScene: AdScene, msg: AdError?, context: Activity){
            BaseAdLoader.handleAdError(TopOnNative, adId, adScene, msg){
                // With manualRefresh true, loadNative skips its isLoading and isAdLoaded early
                // returns. The callback is whichever one loadNative stored last.
                TopOnNative.loadNative(context, adId, adScene, true, TopOnNative.latestLoadSuccessInvoke)
            }
        }
    }
}
