package com.belnofen.manager.ads.platform

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.applovin.exoplayer2.a.v_2
import com.blankj.utilcode.util.h
import com.blankj.utilcode.util.m_2
import com.blankj.utilcode.util.n_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.belnofen.manager.R
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import com.unity3d.ads.core.extensions.removeViewFromParent
import config.AppConfig
import kotlin.jvm.internal.f_2

/**
 * This is a single object, so load state and stored views are shared by every caller of the same
 * id.
 */
object AdMobBanner : BaseAdLoader<AdView>() {

    fun loadBanner(
        context: Activity,
        id: String,
        adScene: AdScene,
        frameLayout: ViewGroup,
        isLoop: Boolean,
        isFullWidthAdaptive: Boolean // 是否自适应全屏宽度
    ) {
        h.e(3,"AD_LOADER", "admob Banner start Load id = $id")
        // Retries pass isLoop = true because loading stays true after a failure, and they would
        // otherwise be dropped here.
        if (!isLoop && isLoading(id)) {
            h.e(3,"AD_LOADER", "admob Banner is Loading")
            return
        }
        startLoading(id)
        val adRequest = AdRequest.Builder().build()
        // This is the same map as loadedAds, not a copy. Writes here are what onAdLoaded reads
        // back.
        val bannerAd = loadedAds

        val adView = AdView(context)
        adView.run {
            adUnitId = id
            if (isFullWidthAdaptive) {
                // Adaptive size takes a width in dp, so the value is divided by the system density
                // and rounded. For example, 1080 at density 2.75 gives 393.
                setAdSize(
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        context, (m_2.a() / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    )
                )
            } else {
                setAdSize(AdSize.BANNER)
            }

            adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    // this@run is the AdView, not the listener.
                    f_2.g0(adScene, this@run, id)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    f_2.i0(adScene, this@run, id)
                    // Clearing the entry makes isAdLoaded false for this id after close.
                    bannerAd[id] = null
                }
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    h.e(3,"AD_LOADER", "admob Banner onAdFailedToLoad msg = ${error.message}")
                    handleRetry(id, adScene, error) {
                        // Each retry builds a new AdView and replaces this one in the map and in
                        // the container.
                        loadBanner(context, id, adScene, frameLayout, true, isFullWidthAdaptive)
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    f_2.m0(adScene, this@run, id)
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    h.e(3,"AD_LOADER", "admob Banner onAdLoaded")
                    val adType = adScene.type
                    val isOuterCount: String = if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
                        "1"
                    } else {
                        "2"
                    }
                    f_2.k0(id, adType, isOuterCount, getElapsedSeconds(id), this@run)
                    this@run.setOnPaidEventListener(
                        v_2(
                            8,
                            id,
                            adScene,
                            this@run,
                        )
                    )
                    // The 10 s timeout is cancelled before the view is attached.
                    finishLoading(id)
                    h.e(3,"AD_LOADER", "admob Banner showBanner id = $id")
                    // This is null when a timeout or close cleared the entry before loading
                    // finished, so a late ad is not attached.
                    loadedAds[id]?.let {
                        f_2.h0(adScene)

                        val adEnd = ImageView(context).apply {
                            setImageResource(R.drawable.one_ad_tips)
                        }
                        val gt = ImageView(context).apply {
                            setImageResource(R.drawable.one_ad_gt)
                            layoutParams = FrameLayout.LayoutParams(
                                n_2.a(15f),
                                n_2.a(15f)
                            ).apply {
                                gravity = Gravity.END
                            }
                        }
                        it.visibility = View.VISIBLE
                        frameLayout.run {
                            setBackgroundColor(Color.WHITE)
                            addView(it)
                            addView(adEnd, n_2.a(21f), n_2.a(10f))
                            addView(gt)
                        }
                    } ?: run {
                        h.e(3,"AD_LOADER", "admob Banner showBanner error")
                        f_2.p0(id, nativeType, adScene)
                    }
                }
            }
        }
        adView.removeViewFromParent()
        // This clears the previous banner and its tip images from the container before the new
        // request.
        frameLayout.removeAllViews()
        // The view is stored before loadAd so that onAdLoaded finds it.
        bannerAd[id] = adView
        val adType = adScene.type
        val isOuterCount: String = if ((AppConfig.getConfig()?.v2 ?: 1).takeIf { it == 2 } ?: 1 == 1) {
            "1"
        } else {
            "2"
        }
        f_2.j0(adType, id, isOuterCount, isLoop)
        bannerAd[id]?.loadAd(adRequest)
    }
}
