/*
 * Routes every ad request in the app to either AdMob or TopOn, choosing the platform from the
 * remote config's v2 flag, and resolves each scene to an ad unit id. Loading and showing are
 * separate steps: loads go through the platform classes, and shows read from each platform's
 * loadedAds map under the same id. A show clears the slot it used, then starts a reload for next
 * time. The splash flow keeps shared state (currentAdId, splashDelay, adPlatform), so loadSplashAd
 * has to run before showSplashAd.
 */
package com.belnofen.manager.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.applovin.exoplayer2.a.AdMobCallbacks
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.belnofen.manager.R
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.ads.platform.AdMobBanner
import com.belnofen.manager.ads.platform.AdmobInterstitials
import com.belnofen.manager.ads.platform.AdmobNative
import com.belnofen.manager.ads.platform.AdmobSplash
import com.belnofen.manager.ads.platform.TopOnBanner
import com.belnofen.manager.ads.platform.TopOnInterstitial
import com.belnofen.manager.ads.platform.TopOnNative
import com.belnofen.manager.ads.platform.TopOnSplash
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneAdNativeBinding
import com.belnofen.manager.name.databinding.OneAdNaviteHomeBinding
import config.AppConfig
import listener.DislikeCallbackListener
import listener.FullScreenContentListener
import listener.NativeEventListener
import listener.SplashAdListener
import app.ads.NativeMaterialRenderer

/**
 * Holds state for the whole process. The splash fields below are written by loadSplashAd and read
 * by showSplashAd, so both calls must see the same configuration snapshot.
 */
object Ad {

    /** The object itself, for callers that reach it as Ad.instance. */
    val instance: Ad get() = this

    // 1 = AdMob, 2 = TopOn
    private var adPlatform = 1

    /**
     * The config is read on every call, so the answer can change at runtime. A null config, or any
     * v2 other than 2 (for example 0 or 3), gives 1, which is AdMob.
     */
    fun getAdPlatform() = if (AppConfig.getConfig()?.v2 == 2) 2 else 1

    /**
     * Both banner scenes resolve to the same id (bq1 or the same default), so looking up the
     * APP_FUN_BANNER key also reaches a banner loaded for APP_FUN_BOTTOM_BANNER. If nothing is
     * loaded under that id, the safe call does nothing.
     */
    fun destroyBanner() {
        if (getAdPlatform() == 2) {
            TopOnBanner.loadedAds[
                getAdUnitId(AdScene.APP_FUN_BANNER, 1)
            ]?.destroy()
        } else {
            AdMobBanner.loadedAds[
                getAdUnitId(AdScene.APP_FUN_BANNER, 1)
            ]?.destroy()
        }
    }

    /**
     * A remote id from the config wins over the built-in default. The delay value only matters for
     * the three splash scenes: 2L picks bq4, anything else picks bq5. For example, with no config
     * on AdMob, APP_SUMMONS_INT with delay 2 gives "ADMOB_APP_OPEN_AD_UNIT_ID". An empty remote id
     * (a config without that key) counts as none.
     */
    fun getAdUnitId(scene: AdScene, delay: Long): String {
        // The platform is resolved here only to choose a default id. The when below is an
        // expression over the enum, so the compiler makes it cover every AdScene.
        val config = AppConfig.getConfig()
        val adPlatform = getAdPlatform()
        return when (scene) {
            AdScene.APP_SPLASH_INTER, AdScene.APP_SUMMONS_INT,
            AdScene.APP_ROUNDING_INT -> {
                if (delay == 2L) {
                    config?.v1?.bq4.orEmpty().ifEmpty { getDefaultAdId(adPlatform, scene, delay) }
                } else {
                    config?.v1?.bq5.orEmpty().ifEmpty { getDefaultAdId(adPlatform, scene, delay) }
                }
            }

            // Passes delay 1 to the default lookup. For these six scenes the caller's delay is
            // ignored, and they all share the bq3 id.
            AdScene.APP_PERMISSIONS_INT, AdScene.APP_FRIST_SCAN_INT,
            AdScene.APP_FUN_BACK_INT, AdScene.APP_PERMISSIONS_SPECIAL_INT,
            AdScene.APP_INTER, AdScene.APP_FUN_SCAN_INT -> {
                config?.v1?.bq3.orEmpty().ifEmpty { getDefaultAdId(adPlatform, scene, 1) }
            }

            // All four native scenes share the bq2 id. Showing one of them can therefore consume
            // an ad that was loaded for another.
            AdScene.APP_NATIVE, AdScene.APP_HOME_NATIVE,
            AdScene.APP_EXIT_HINT_NATIVE, AdScene.APP_NOT_CLEAN_NATIVE -> {
                config?.v1?.bq2.orEmpty().ifEmpty { getDefaultAdId(adPlatform, scene, 1) }
            }

            // Both banner scenes read bq1. On the default side they also map to the same constant
            // on each platform, so they share one cache key.
            AdScene.APP_FUN_BANNER -> {
                config?.v1?.bq1.orEmpty().ifEmpty { getDefaultAdId(adPlatform, scene, 1) }
            }

            AdScene.APP_FUN_BOTTOM_BANNER -> {
                config?.v1?.bq1.orEmpty().ifEmpty { getDefaultAdId(adPlatform, scene, 1) }
            }
        }
    }

    /**
     * A platform of 1 selects the AdMob names, and any other value selects the TopOn names.
     * Example: platform 2, APP_HOME_NATIVE gives "TOPON_NATIVE_PLACEMENT_ID". The delay only
     * changes the result for the three splash scenes.
     */
    fun getDefaultAdId(adPlatform: Int, scene: AdScene, delay: Long): String {
        return if (adPlatform == 1) {
            when (scene) {
                AdScene.APP_SPLASH_INTER, AdScene.APP_SUMMONS_INT,
                AdScene.APP_ROUNDING_INT -> {
                    if (delay == 2L) "ADMOB_APP_OPEN_AD_UNIT_ID" else "ADMOB_SPLASH_INTERSTITIAL_AD_UNIT_ID"
                }

                AdScene.APP_PERMISSIONS_INT, AdScene.APP_FRIST_SCAN_INT,
                AdScene.APP_FUN_BACK_INT, AdScene.APP_PERMISSIONS_SPECIAL_INT,
                AdScene.APP_INTER, AdScene.APP_FUN_SCAN_INT,
                -> "ADMOB_INTERSTITIAL_AD_UNIT_ID"

                AdScene.APP_NATIVE, AdScene.APP_HOME_NATIVE, AdScene.APP_EXIT_HINT_NATIVE,
                AdScene.APP_NOT_CLEAN_NATIVE -> "ADMOB_NATIVE_AD_UNIT_ID"

                AdScene.APP_FUN_BANNER -> "ADMOB_BANNER_AD_UNIT_ID"
                AdScene.APP_FUN_BOTTOM_BANNER -> "ADMOB_BANNER_AD_UNIT_ID"
            }
        } else {
            when (scene) {
                AdScene.APP_SPLASH_INTER, AdScene.APP_SUMMONS_INT,
                AdScene.APP_ROUNDING_INT -> {
                    if (delay == 2L) "TOPON_SPLASH_PLACEMENT_ID" else "TOPON_SPLASH_INTERSTITIAL_PLACEMENT_ID"
                }

                AdScene.APP_PERMISSIONS_INT, AdScene.APP_FRIST_SCAN_INT,
                AdScene.APP_FUN_BACK_INT, AdScene.APP_PERMISSIONS_SPECIAL_INT,
                AdScene.APP_INTER, AdScene.APP_FUN_SCAN_INT,
                -> "TOPON_INTERSTITIAL_PLACEMENT_ID"

                AdScene.APP_NATIVE, AdScene.APP_HOME_NATIVE, AdScene.APP_EXIT_HINT_NATIVE,
                AdScene.APP_NOT_CLEAN_NATIVE -> "TOPON_NATIVE_PLACEMENT_ID"

                AdScene.APP_FUN_BANNER -> "TOPON_BANNER_PLACEMENT_ID"
                AdScene.APP_FUN_BOTTOM_BANNER -> "TOPON_BANNER_PLACEMENT_ID"
            }
        }
    }

    /**
     * Always resolves the interstitial slot, with delay 1, and passes a no-op success callback.
     * The loaded ad is only used later, when showInterstitialAd looks up the same id.
     */
    fun loadInterstitialAd(
        activity: Activity, adScene: AdScene
    ) {
        val loadSuccessInvoke: () -> Unit = {}
        if (getAdPlatform() == 2) {
            TopOnInterstitial.loadInterstitial(
                activity, getAdUnitId(adScene, 1), adScene, loadSuccessInvoke
            )
        } else {
            AdmobInterstitials.requestInterstitialsAd(
                activity, getAdUnitId(adScene, 1), adScene, loadSuccessInvoke
            )
        }
    }

    /**
     * This is the id the last loadSplashAd resolved. It stays "" until the first load, and
     * showSplashAd looks the ad up under exactly this key.
     */
    var currentAdId = ""
    var pending = false

    // 2 shows a splash (app open) ad, otherwise an interstitial is used
    var splashDelay = 1L
    /**
     * Branches on the adPlatform field stored at load time, not on getAdPlatform(). A splash
     * therefore shows on the platform it was loaded from, even if the config changed in between.
     * When the activity is finishing, this returns without calling nextStepInvoke.
     */
    fun showSplashAd(
        activity: Activity,
        parentContainer: FrameLayout,
        adScene: AdScene,
        nextStepInvoke: () -> Unit
    ) {
        if (activity.isFinishing) return
        when (adPlatform) {
            1 -> {
                if (splashDelay == 2L) {
                    val adId = currentAdId
                    // Runs on both the success and failure paths, so the caller always moves on.
                    // Every scene except APP_SPLASH_INTER then preloads the next splash.
                    val onAdFinished = {
                        nextStepInvoke.invoke()
                        if (adScene != AdScene.APP_SPLASH_INTER) {
                            loadSplashAd(activity, adScene, {})
                        }
                    }
                    val ad = AdmobSplash.loadedAds[adId]
                    if (ad != null) {
                        AdTracker.logShow(adScene)
                        // The content callback is attached before show(), so dismiss events reach
                        // onAdFinished.
                        ad.setFullScreenContentCallback(FullScreenContentListener(adId, adScene, ad, onAdFinished))
                        ad.show(activity)
                        ad.setOnPaidEventListener(AdMobCallbacks(12, adId, adScene, ad))
                        // Clears the slot after showing so the same app-open ad is not shown
                        // twice. The next show needs a fresh loadSplashAd.
                        AdmobSplash.loadedAds[adId] = null
                    } else {
                        LogUtils.log(3, "AD_LOADER", "admob splash show error")
                        // With nothing cached under adId, the flow continues at once and the miss
                        // is recorded for the scene.
                        onAdFinished.invoke()
                        AdTracker.logShowError(adId, AdmobSplash.nativeType, adScene)
                    }
                } else {
                    // In interstitial mode, closing the ad runs the same next-step-then-reload
                    // sequence as the splash branch.
                    AdmobInterstitials.showInterstitialsAd(
                        activity, currentAdId, adScene, {
                            nextStepInvoke.invoke()
                            if (adScene != AdScene.APP_SPLASH_INTER) {
                                loadSplashAd(activity, adScene, {})
                            }
                        }
                    )
                }
            }

            else -> {
                if (splashDelay == 2L) {
                    val adId = currentAdId
                    val onAdFinished = {
                        nextStepInvoke.invoke()
                        if (adScene != AdScene.APP_SPLASH_INTER) {
                            loadSplashAd(activity, adScene, {})
                        }
                    }
                    LogUtils.log(3, "AD_LOADER", "TopOn splash show id = $adId")
                    val ad = TopOnSplash.loadedAds[adId]
                    if (ad != null) {
                        // An ad that is present but not ready counts as a failure and the flow
                        // continues. Its slot is not cleared, so a later show can still use it
                        // once it is ready.
                        if (ad.isAdReady) {
                            AdTracker.logShow(adScene)
                            ad.setAdListener(SplashAdListener(adId, adScene, onAdFinished))
                            // TopOn draws the splash into parentContainer, unlike the AdMob
                            // branch, which only needs the activity.
                            ad.show(activity, parentContainer)
                            TopOnSplash.loadedAds[adId] = null
                        } else {
                            LogUtils.log(3, "AD_LOADER", "TopOn splash show state isLoading")
                            onAdFinished.invoke()
                            // Logs bannerType here and nativeType in the missing-ad branch below.
                            // This separates "present but not ready" from "nothing cached" in the
                            // error log.
                            AdTracker.logShowError(adId, TopOnSplash.bannerType, adScene)
                        }
                    } else {
                        LogUtils.log(3, "AD_LOADER", "TopOn splash show state error")
                        onAdFinished.invoke()
                        AdTracker.logShowError(adId, TopOnSplash.nativeType, adScene)
                    }
                } else {
                    // Uses currentAdId rather than recomputing the id, so the id matches the one
                    // loadSplashAd requested.
                    TopOnInterstitial.showInterstitial(
                        activity, currentAdId, adScene, {
                            nextStepInvoke.invoke()
                            if (adScene != AdScene.APP_SPLASH_INTER) {
                                loadSplashAd(activity, adScene, {})
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The order matters here. splashDelay has to be set before getAdUnitId, which uses it to pick
     * bq4 or bq5. currentAdId and adPlatform are then stored for showSplashAd. Example: q3 = 2 on
     * AdMob with no bq4 gives "ADMOB_APP_OPEN_AD_UNIT_ID" via AdmobSplash.requestSplashAd. A null
     * config gives delay 1, which takes the interstitial path.
     */
    fun loadSplashAd(activity: Activity, adScene: AdScene, onSuccess: () -> Unit) {
        val config = AppConfig.getConfig()
        splashDelay = if (config?.q3 == 2L) 2 else 1
        val adUnitId = getAdUnitId(adScene, splashDelay)
        currentAdId = adUnitId
        adPlatform = getAdPlatform()
        when (adPlatform) {
            1 -> {
                if (splashDelay == 2L) {
                    AdmobSplash.requestSplashAd(
                        activity,
                        currentAdId,
                        adScene,
                        onSuccess
                    )
                } else {
                    AdmobInterstitials.requestInterstitialsAd(
                        activity,
                        currentAdId,
                        adScene,
                        onSuccess
                    )
                }
            }

            else -> {
                if (splashDelay == 2L) {
                    TopOnSplash.startLoadSplashAd(
                        activity,
                        currentAdId,
                        adScene,
                        onSuccess
                    )
                } else {
                    TopOnInterstitial.loadInterstitial(
                        activity,
                        currentAdId,
                        adScene,
                        onSuccess
                    )
                }
            }
        }
    }

    /**
     * Resolves the id for the given scene. After the ad closes it reloads under APP_INTER, and
     * since every interstitial scene resolves to the same bq3 id, that reload refills the slot
     * this show just used.
     */
    fun showInterstitialAd(
        activity: Activity,
        adScene: AdScene,
        nextStepInvoke: () -> Unit
    ) {
        if (getAdPlatform() == 2) {
            TopOnInterstitial.showInterstitial(
                activity, getAdUnitId(adScene, 1), adScene, {
                    nextStepInvoke.invoke()
                    loadInterstitialAd(activity, AdScene.APP_INTER)
                }
            )
        } else {
            AdmobInterstitials.showInterstitialsAd(
                activity, getAdUnitId(adScene, 1), adScene, {
                    nextStepInvoke.invoke()
                    loadInterstitialAd(activity, AdScene.APP_INTER)
                }
            )
        }
    }

    /**
     * Loads and places the banner in a single platform call, into adContainer. The two false flags
     * are passed unchanged on both platforms.
     */
    fun showBanner(
        activity: Activity,
        adScene: AdScene,
        adContainer: FrameLayout,
    ) {
        if (getAdPlatform() == 2) {
            TopOnBanner.loadBanner(
                activity,
                getAdUnitId(adScene, 1),
                adScene,
                adContainer,
                false,
                false
            )
        } else {
            AdMobBanner.loadBanner(
                activity,
                getAdUnitId(adScene, 1),
                adScene,
                adContainer,
                false,
                false
            )
        }
    }

    /**
     * Only requests the ad. The result becomes visible when showNativeAd reads the same id from
     * the platform's loadedAds.
     */
    fun loadNativeAd(
        activity: Activity, adScene: AdScene, loadSuccessInvoke: () -> Unit
    ) {
        if (getAdPlatform() == 2) {
            TopOnNative.startLoadNativeAd(
                activity,
                getAdUnitId(adScene, 1),
                adScene,
                loadSuccessInvoke
            )
        } else {
            AdmobNative.requestNativeAd(
                activity,
                getAdUnitId(adScene, 1),
                adScene,
                loadSuccessInvoke
            )
        }
    }

    /**
     * Shows the ad only after the load reports success. Nothing is shown if the load never
     * succeeds.
     */
    fun loadNativeAdThenShow(
        activity: BaseActivity<*>,
        adScene: AdScene,
        viewGroup: FrameLayout,
        homeStyle: Boolean,
    ) {
        loadNativeAd(
            activity, adScene,
            loadSuccessInvoke = {
                showNativeAd(
                    activity, adScene,
                    viewGroup,
                    homeStyle,
                )
            }
        )
    }

    /**
     * Returns without touching viewGroup when activity.isStarted() is false. In that case no
     * reload is started either.
     */
    fun showNativeAd(
        activity: BaseActivity<*>,
        adScene: AdScene,
        viewGroup: FrameLayout,
        homeStyle: Boolean,
    ) {
        if (!activity.isStarted()) return
        if (getAdPlatform() == 2) {
            val adUnitId = getAdUnitId(adScene, 1)
            // TopOn ignores the flag: both success and failure just preload the next ad. Unlike
            // the AdMob branch, a miss does not retry showing.
            val onShowResult: (Boolean) -> Unit = { _ ->
                loadNativeAd(activity, adScene, {})
            }
            LogUtils.log(3, "AD_LOADER", "TopOn Native showNative id = $adUnitId")
            val natAd = TopOnNative.loadedAds[adUnitId]?.nativeAd
            // Any exception thrown while rendering is only logged. onShowResult is then never
            // reached, so no reload is started after a crash here.
            runCatching {
                if (natAd != null) {
                    AdTracker.logShow(adScene)
                    // only one TopOn native ad is kept alive at a time
                    TopOnNative.nativeAd?.let {
                        it.destory()
                        TopOnNative.nativeAd = null
                    }
                    TopOnNative.nativeAd = natAd
                    natAd.setNativeEventListener(NativeEventListener(TopOnNative, adUnitId, adScene))
                    val adView = ATNativeAdView(activity)
                    val prepareInfo = ATNativePrepareExInfo()
                    // Express ads draw themselves into adView. Self-rendered ads first get the
                    // one_ad_topon_native_self2 layout, which NativeMaterialRenderer fills with
                    // the ad material and homeStyle before it is attached.
                    if (natAd.isNativeExpress) {
                        natAd.renderAdContainer(adView, null)
                    } else {
                        val selfRenderView = View.inflate(activity, R.layout.one_ad_topon_native_self2, null)
                        adView.addView(selfRenderView)
                        NativeMaterialRenderer.bindMaterial(
                            activity,
                            natAd.adMaterial,
                            selfRenderView,
                            prepareInfo,
                            homeStyle
                        )
                        natAd.renderAdContainer(adView, selfRenderView)
                    }
                    // Both kinds are prepared and put into the container.
                    natAd.prepare(adView, prepareInfo)
                    // The dislike listener gets viewGroup, the container that holds this ad.
                    natAd.setDislikeCallbackListener(DislikeCallbackListener(viewGroup, TopOnNative))
                    if (homeStyle) SizeUtils.dp2px(130f) else SizeUtils.dp2px(265f)
                    if (!homeStyle) ScreenUtils.getScreenWidth()
                    ScreenUtils.getScreenWidth()
                    // Replaces whatever the container held, so repeated shows do not stack ad
                    // views.
                    viewGroup.removeAllViews()
                    viewGroup.addView(adView)
                    // Clears the slot so this ad is not shown a second time. The reload in
                    // onShowResult refills it.
                    TopOnNative.loadedAds[adUnitId] = null
                    onShowResult(false)
                } else {
                    AdTracker.logShowError(adUnitId, TopOnNative.nativeType, adScene)
                    onShowResult(true)
                }
            }.exceptionOrNull()?.let {
                LogUtils.log(3, "AD_LOADER", "TopOn nativeAd show error msg = ${it.message}")
            }
        } else {
            val adUnitId = getAdUnitId(adScene, 1)
            // On AdMob, a miss (true) starts a load followed by a show. A successful show (false)
            // only preloads the next ad for later.
            val onShowResult: (Boolean) -> Unit = { loadError ->
                if (loadError) {
                    loadNativeAdThenShow(
                        activity,
                        adScene,
                        viewGroup,
                        homeStyle
                    )
                } else {
                    loadNativeAd(activity, adScene, {})
                }
            }
            AdmobNative.scene = adScene
            LogUtils.log(3, "AD_LOADER", "admob native showNative id = $adUnitId")
            val ad = AdmobNative.loadedAds[adUnitId]
            if (ad != null) {
                AdTracker.logShow(adScene)
                // Both layouts register the same set of asset views. Only the inflated binding
                // differs, chosen by homeStyle.
                val adView = if (homeStyle) {
                    val binding = OneAdNaviteHomeBinding.inflate(LayoutInflater.from(activity), null, false)
                    binding.root.apply {
                        mediaView = binding.adMedia
                        headlineView = binding.adHeadline
                        bodyView = binding.adBody
                        callToActionView = binding.adCallToAction
                        iconView = binding.adAppIcon
                        priceView = binding.adPrice
                        starRatingView = binding.adStars
                        storeView = binding.adStore
                        advertiserView = binding.adAdvertiser
                    }
                } else {
                    val binding = OneAdNativeBinding.inflate(LayoutInflater.from(activity), null, false)
                    binding.root.apply {
                        mediaView = binding.adMedia
                        headlineView = binding.adHeadline
                        bodyView = binding.adBody
                        callToActionView = binding.adCallToAction
                        iconView = binding.adAppIcon
                        priceView = binding.adPrice
                        starRatingView = binding.adStars
                        storeView = binding.adStore
                        advertiserView = binding.adAdvertiser
                    }
                }
                // The headline is only set when the view really is a TextView. Other view kinds
                // are left empty.
                val headlineView = adView.headlineView
                if (headlineView is TextView) {
                    headlineView.text = ad.headline
                }
                adView.mediaView?.setMediaContent(ad.mediaContent!!)
                adView.callToActionView?.let { callToActionView ->
                    callToActionView.visibility = if (ad.callToAction == null) View.INVISIBLE else View.VISIBLE
                    if (callToActionView is Button) {
                        callToActionView.text = ad.callToAction
                    }
                }
                adView.iconView?.let { iconView ->
                    iconView.visibility = if (ad.icon != null) View.VISIBLE else View.GONE
                    if (iconView is ImageView) {
                        // Loads the icon's uri with Coil. When there is no icon the view is
                        // already GONE, so loading a null uri shows nothing.
                        iconView.load(ad.icon?.uri)
                    }
                }
                adView.advertiserView?.let { advertiserView ->
                    advertiserView.visibility = if (ad.advertiser != null) View.VISIBLE else View.INVISIBLE
                    if (advertiserView is TextView) {
                        advertiserView.text = ad.advertiser
                    }
                }
                // Registers the ad with the view after all assets are bound, so the view is fully
                // populated when the ad is attached.
                adView.setNativeAd(ad)
                // The container is made visible here, because it may have been hidden before this
                // show.
                viewGroup.visibility = View.VISIBLE
                viewGroup.removeAllViews()
                viewGroup.addView(adView)
                // The AdmobNative.loadedAds slot is left in place here, unlike the TopOn branch.
                // The reload triggered through onShowResult requests the same id again.
                onShowResult(false)
            } else {
                LogUtils.log(3, "AD_LOADER", "admob native showNative error")
                AdTracker.logShowError(adUnitId, AdmobNative.nativeType, adScene)
                onShowResult(true)
            }
        }
    }

}
