/*
 * Loads and displays TopOn banner views, keeping one ATBannerView per placement id in the
 * loadedAds map from BaseAdLoader. loadBanner builds the view, sizes it to the screen width,
 * places it in the caller's container and starts the request. When the load callback gets past
 * checkAdStatus, its listener records timing and calls showBanner. showBanner lays two marker
 * images over the banner and clears the map entry. Load failures are posted as delayed
 * BannerLoadFailTask retries, and click, close and impression callbacks feed AdTracker and revenue
 * tracking.
 */
package com.belnofen.manager.ads.platform

import com.belnofen.manager.thrid.AdjustHelper
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.belnofen.manager.R
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.mainHandler
import config.AppConfig
import com.belnofen.manager.ads.AdTracker

object TopOnBanner : BaseAdLoader<ATBannerView>() {

    /**
     * Expects the banner view to be in frameLayout already from loadBanner, so this only overlays
     * the marker images and consumes the map entry. With no entry, the container is still made
     * visible but only a show error is logged.
     */
    fun showBanner(
        activity: Activity,
        id: String,
        frameLayout: ViewGroup,
        adScene: AdScene
    ) {
        LogUtils.log(3, "AD_LOADER", "topOn Banner showBanner id = $id")
        frameLayout.visibility = View.VISIBLE
        val ad = loadedAds[id]
        if (ad != null) {
            AdTracker.logShow(adScene)
            frameLayout.addView(ImageView(activity).apply {
                setImageResource(R.drawable.one_ad_tips)
            }, SizeUtils.dp2px(21f), SizeUtils.dp2px(10f))
            frameLayout.addView(ImageView(activity).apply {
                setImageResource(R.drawable.one_ad_gt)
                layoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f)).apply {
                    gravity = Gravity.END
                }
            })
            // Clearing the entry marks the banner as shown. A later loadBanner then finds nothing
            // to destroy and detaches this view through removeAllViews instead.
            loadedAds[id] = null
        } else {
            LogUtils.log(3, "AD_LOADER", "topOn Banner showBanner error")
            AdTracker.logShowError(id, nativeType, adScene)
        }
    }

    /**
     * force skips only the in-progress check, and showBackground paints the container white before
     * the banner arrives.
     */
    fun loadBanner(
        context: Activity,
        id: String,
        adScene: AdScene,
        frameLayout: ViewGroup,
        force: Boolean,
        showBackground: Boolean
    ) {
        LogUtils.log(3, "AD_LOADER", "topOn Banner start Load id = $id")
        if (!force && isLoading(id)) {
            LogUtils.log(3, "AD_LOADER", "topOn Banner Loading")
            return
        }
        startLoading(id)
        // A fresh view replaces any earlier entry for this id, so a banner that was loaded but not
        // yet shown is destroyed and discarded.
        loadedAds[id]?.destroy()
        loadedAds[id] = ATBannerView(context).apply {
            setPlacementId(id)
            setBannerAdListener(object : ATBannerListener {
                override fun onBannerLoaded() {
                    LogUtils.log(3, "AD_LOADER", "topOn Banner onAdLoaded")
                    try {
                        (checkAdStatus())?.let {
                            val type = adScene.type
                            val ad = loadedAds[id]
                            val v2 = AppConfig.getConfig()?.v2 ?: 1
                            // "2" only when the configured v2 is 2, otherwise "1"
                            AdTracker.logLoadSuccess(id, type, if (v2 == 2) "2" else "1", getElapsedSeconds(id), ad)
                            finishLoading(id)
                            showBanner(context, id, frameLayout, adScene)
                        }
                    } catch (throwable: Throwable) {
                        LogUtils.log(3, "AD_LOADER", "topOn Banner showError msg = ${throwable.message}")
                    }
                }

                override fun onBannerFailed(p0: AdError?) {
                    LogUtils.log(3, "AD_LOADER", "topOn Banner onAdFailedToLoad msg = ${p0?.getPlatformMSG()}")
                    // Each failure schedules one more forced attempt, up to the loader's retry limit.
                    mainHandler().postDelayed(
                        BannerLoadFailTask(id, adScene, p0, context, frameLayout, force, showBackground), 2200
                    )
                }

                override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
                }

                override fun onBannerAutoRefreshFail(p0: AdError?) {
                }

                override fun onBannerClicked(p0: ATAdInfo?) {
                    AdTracker.logClick(adScene, p0, id)
                }

                override fun onBannerClose(p0: ATAdInfo?) {
                    AdTracker.logDismiss(adScene, p0, id)
                }

                override fun onBannerShow(p0: ATAdInfo?) {
                    AdTracker.logImpression(adScene, p0, id)
                    // Revenue is reported only when the SDK supplies ad info, but a null p0 still
                    // counts as an impression.
                    p0?.let {
                        val ecpm = p0.getEcpm()
                        val currency = p0.getCurrency()
                        AdTracker.logPaidEvent(id, adScene, p0, it, ecpm, currency)
                        AdjustHelper.trackTopOnAdRevenue(p0)
                    }
                }
            })
            // Banner fills the screen width at a 6.4:1 aspect ratio
            val x = context.getResources().getDisplayMetrics().widthPixels
            // On a 1080 px wide screen this gives 1080 / 6.4 = 168.75, which toInt truncates to a
            // height of 168 px.
            val y = x / 6.4f
            val local = mapOf(
                "key_width" to x.toInt(), "key_height" to y.toInt()
            )
            // The computed size goes to the SDK as local extras under key_width and key_height
            // before the load starts.
            setLocalExtra(local)
            if (showBackground) frameLayout.setBackgroundColor(Color.WHITE)
            visibility = View.VISIBLE
            frameLayout.removeAllViews()
            // The view is attached before loadAd runs, so the container shows it in place once the
            // SDK fills it.
            frameLayout.addView(this@apply)
        }
        val v2 = AppConfig.getConfig()?.v2 ?: 1
        AdTracker.logLoadRequest(adScene.type, id, if (v2 == 2) "2" else "1", force)
        // Uses the entry created just above, and the request is tracked before the load begins.
        loadedAds[id]?.loadAd()
    }

}
