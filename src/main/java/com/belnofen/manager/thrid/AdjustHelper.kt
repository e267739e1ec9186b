/*
 * Reports ad revenue to the Adjust SDK. init builds a production-environment config from the app
 * token, starts the SDK, sets a flag on the main handler after a delay and registers activity
 * lifecycle callbacks, or only logs when the token is empty. The two track methods then hand
 * revenue events to the SDK that init started: one for AdMob ad objects with their paid value, one
 * for TopOn ad info under a "topon_sdk" source.
 */
package com.belnofen.manager.thrid

import android.app.Application
import app.bootstrap.AdjustLifecycleCallbacks
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.anythink.core.api.ATAdInfo
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.belnofen.manager.mainHandler

object AdjustHelper {

    private var initialized = false

    fun init(application: Application) {
        val token = "YOUR_ADJUST_APP_TOKEN"
        if (token.isNotEmpty()) {
            val config = AdjustConfig(application, token, AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setLogLevel(LogLevel.SUPRESS)
            config.setOnAttributionChangedListener { attribution -> }

            Adjust.onCreate(config)

            mainHandler().postDelayed({
                initialized = true
            }, 5000)
            // The callbacks are registered only in the non-empty token branch.
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        } else {
            LogUtils.log(LogUtils.D, "Adjust", "init error adjust token is null")
        }
    }

    fun trackAdRevenue(ad: Any?, adValue: AdValue) {
        // The network label is the loaded adapter's source name: null when no adapter response is
        // present, and an empty string for any object that is not one of the five AdMob ad types.
        val str = when (ad) {
            is InterstitialAd -> ad.responseInfo.loadedAdapterResponseInfo?.adSourceName
            is AdView -> ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            is NativeAd -> ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            is RewardedAd -> ad.responseInfo.loadedAdapterResponseInfo?.adSourceName
            is AppOpenAd -> ad.responseInfo.loadedAdapterResponseInfo?.adSourceName
            else -> ""
        }

        val adjustAdRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
        // AdMob gives revenue in micros, so 1,500,000 micros becomes 1.5 in the reported currency.
        adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
        adjustAdRevenue.setAdRevenueNetwork(str)
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    /** TopOn reports publisher revenue in currency units; the network, ad source and placement go with it. */
    fun trackTopOnAdRevenue(adInfo: ATAdInfo) {
        AdjustAdRevenue("topon_sdk").apply {
            setRevenue(adInfo.getPublisherRevenue(), adInfo.getCurrency())
            // The network is sent as the numeric firm id turned into text, not as a network name.
            setAdRevenueNetwork(adInfo.getNetworkFirmId().toString())
            setAdRevenueUnit(adInfo.getAdsourceId())
            setAdRevenuePlacement(adInfo.getTopOnPlacementId())
        }.let { Adjust.trackAdRevenue(it) }
    }
}
