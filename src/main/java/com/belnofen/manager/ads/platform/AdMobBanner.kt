/*
 * Loads an AdMob banner for a placement and shows it in a container the caller supplies once the
 * ad arrives. Each call builds a new AdView, stores it in the inherited loadedAds map under the ad
 * unit id, logs the request and starts the load. Listener callbacks then log clicks, impressions
 * and closes. On success the stored view goes into the container with two overlay images. On
 * failure the inherited retry logic calls loadBanner again with isLoop true, until the retry limit
 * or a timeout ends the chain.
 */
package com.belnofen.manager.ads.platform

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.applovin.exoplayer2.a.AdMobCallbacks
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.belnofen.manager.R
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import config.AppConfig
import com.belnofen.manager.ads.AdTracker

object AdMobBanner : BaseAdLoader<AdView>() {

    fun loadBanner(
        context: Activity,
        id: String,
        adScene: AdScene,
        frameLayout: ViewGroup,
        isLoop: Boolean,
        isFullWidthAdaptive: Boolean // 是否自适应全屏宽度
    ) {
        LogUtils.log(3,"AD_LOADER", "admob Banner start Load id = $id")
        // Retries pass isLoop true because handleRetry leaves the id marked loading, and without
        // it a retry would return here.
        if (!isLoop && isLoading(id)) {
            LogUtils.log(3,"AD_LOADER", "admob Banner is Loading")
            return
        }
        startLoading(id)
        val adRequest = AdRequest.Builder().build()
        // The same map object as loadedAds, not a copy, so writes through either name are seen by
        // isAdLoaded.
        val bannerAd = loadedAds

        val adView = AdView(context)
        adView.run {
            adUnitId = id
            if (isFullWidthAdaptive) {
                // Adaptive width is the screen width in dp, rounded: 1080 px at density 2.75 gives
                // 392.7 + 0.5, which truncates to 393.
                setAdSize(
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        context, (ScreenUtils.getScreenWidth() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    )
                )
            } else {
                setAdSize(AdSize.BANNER)
            }

            adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdTracker.logClick(adScene, this@run, id)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    AdTracker.logDismiss(adScene, this@run, id)
                    // Clearing the entry makes isAdLoaded report false for this id.
                    bannerAd[id] = null
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    LogUtils.log(3,"AD_LOADER", "admob Banner onAdFailedToLoad msg = ${error.message}")
                    handleRetry(id, adScene, error) {
                        // Each retry builds a fresh AdView and replaces the one stored for this
                        // id.
                        loadBanner(context, id, adScene, frameLayout, true, isFullWidthAdaptive)
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    AdTracker.logImpression(adScene, this@run, id)
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    LogUtils.log(3,"AD_LOADER", "admob Banner onAdLoaded")
                    val adType = adScene.type
                    val isOuterCount: String = if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
                        "1"
                    } else {
                        "2"
                    }
                    AdTracker.logLoadSuccess(id, adType, isOuterCount, getElapsedSeconds(id), this@run)
                    this@run.setOnPaidEventListener(
                        AdMobCallbacks(
                            8,
                            id,
                            adScene,
                            this@run,
                        )
                    )
                    // Cancels the ten-second timeout and records the success time used by
                    // isCacheValid.
                    finishLoading(id)
                    LogUtils.log(3,"AD_LOADER", "admob Banner showBanner id = $id")
                    // If a timeout reset this id before the load arrived, the entry is null and
                    // the show-error branch runs instead.
                    loadedAds[id]?.let {
                        AdTracker.logShow(adScene)

                        val adEnd = ImageView(context).apply {
                            setImageResource(R.drawable.one_ad_tips)
                        }
                        // Sits 15 dp square at the end edge through its FrameLayout params.
                        val gt = ImageView(context).apply {
                            setImageResource(R.drawable.one_ad_gt)
                            layoutParams = FrameLayout.LayoutParams(
                                SizeUtils.dp2px(15f),
                                SizeUtils.dp2px(15f)
                            ).apply {
                                gravity = Gravity.END
                            }
                        }
                        it.visibility = View.VISIBLE
                        // Children are added in drawing order, so both images draw over the
                        // banner.
                        frameLayout.run {
                            setBackgroundColor(Color.WHITE)
                            addView(it)
                            addView(adEnd, SizeUtils.dp2px(21f), SizeUtils.dp2px(10f))
                            addView(gt)
                        }
                    } ?: run {
                        LogUtils.log(3,"AD_LOADER", "admob Banner showBanner error")
                        AdTracker.logShowError(id, nativeType, adScene)
                    }
                }
            }
        }
        (adView.parent as? ViewGroup)?.removeView(adView)
        // Empties the container before the new load, so the old banner and its overlays disappear
        // at once.
        frameLayout.removeAllViews()
        // Destroys any earlier AdView stored under this id before the new one replaces it.
        bannerAd[id]?.destroy()
        bannerAd[id] = adView
        val adType = adScene.type
        val isOuterCount: String = if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
            "1"
        } else {
            "2"
        }
        // isLoop is passed so retry requests can be told apart from first requests in the logs.
        AdTracker.logLoadRequest(adType, id, isOuterCount, isLoop)
        bannerAd[id]?.loadAd(adRequest)
    }
}
