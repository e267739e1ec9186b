/*
 * Loads TopOn native ads and keeps one ATNative per ad id in loadedAds. startLoadNativeAd starts a
 * normal load. Unless manualRefresh is set, loadNative returns early when the id is loading or
 * already loaded. Otherwise it sizes the request and sends it with a NativeLoadListener, which
 * later finishes loading or schedules a retry.
 */
package com.belnofen.manager.ads.platform

import android.app.Activity
import android.util.Log
import com.anythink.nativead.api.ATNative
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import config.AppConfig
import com.belnofen.manager.ads.AdTracker

object TopOnNative :
    BaseAdLoader<ATNative>() {

    /**
     * Every loadNative call overwrites this, so the listener and retries run the callback from the
     * most recent call, whatever its id.
     */
    var latestLoadSuccessInvoke: () -> Unit = {}


    fun startLoadNativeAd(
        context: Activity,
        adId: String,
        adScene: AdScene,
        loadSuccessInvoke: () -> Unit = {}
    ) {
        loadNative(context, adId, adScene, false, loadSuccessInvoke)
    }


    // 加载原生广告
    fun loadNative(context: Activity, id: String, adScene: AdScene, manualRefresh: Boolean, loadSuccessInvoke: () -> Unit) {
        latestLoadSuccessInvoke = loadSuccessInvoke
        LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn Native start Load id = $id")
        val adLoading = isLoading(id)
        if (!manualRefresh && adLoading) {
            LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn NativeAd is Loading")
            return
        }
        if (!manualRefresh && isAdLoaded(id)) {
            LogUtils.log(Log.DEBUG, "AD_LOADER", "TopOn-NativeAd is isLoadComplet")
            // When the ad is already loaded, the callback runs at once and no new request is made.
            latestLoadSuccessInvoke.invoke()
            return
        }
        // Reuses the id's existing ATNative, so a retry sends its request on the same object.
        val nativeAd = loadedAds.getOrPut(id) { ATNative(context, id, null) }!!
        AdTracker.logLoadRequest(adScene.type, id, if (AppConfig.getConfig()?.v2 == 2) "2" else "1", manualRefresh)
        startLoading(id)
        nativeAd.setAdListener(NativeLoadListener(context, adScene, id))
        nativeAd.setLocalExtra(hashMapOf<String, Any>().apply {
            // Width is the screen width in pixels. Height is 265dp converted to pixels, for
            // example 795px at density 3.
            put("key_width", ScreenUtils.getScreenWidth())
            put("key_height", SizeUtils.dp2px(265f))
        })
        nativeAd.makeAdRequest()
    }

}
