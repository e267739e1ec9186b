/*
 * Implements three ad-SDK listener interfaces in one class whose untyped fields owner, data and
 * extra are cast inside each callback, so every caller must pass the value types the callback
 * expects. A consent update logs the consent state, then either shows the consent form or, when no
 * form is available, starts the ad SDKs once if ads may be requested and runs the supplied
 * callback. A loaded native ad is stored under its place and given a kind-11 instance as its
 * paid-event listener. Paid events use kind to pick the ad type and report revenue to both
 * trackers.
 */
package com.applovin.exoplayer2.a

import ads.AdInitListener
import analytics.LogKeys
import android.app.Activity
import com.applovin.sdk.AppLovinSdk
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.AdTracker
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.ads.platform.AdmobNative
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.thrid.AdjustHelper
import app.bootstrap.ConsentDismissListener
import app.bootstrap.ConsentPurposeHelper

/**
 * kind is read only by onPaidEvent; if the other fields do not match the kind or callback used,
 * the casts throw ClassCastException.
 */
class AdMobCallbacks(
    val kind: Int,
    val owner: Any?,
    val data: Any?,
    val extra: Any?
) : OnPaidEventListener, NativeAd.OnNativeAdLoadedListener,
    ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Expects owner to be the ConsentInformation, data the Activity for the form, and extra a
     * no-argument callback.
     */
    override fun onConsentInfoUpdateSuccess() {
        val consentInfo = owner as ConsentInformation
        val activity = data as Activity
        @Suppress("UNCHECKED_CAST")
        val callback = extra as () -> Unit
        LogUtils.log(3, "Europe", "agree")
        var consentStatusString = "0"
        if (consentInfo.isConsentFormAvailable()) {
            consentStatusString =  consentInfo.getConsentStatus().toString()
            var purposeConsent = ConsentPurposeHelper.getPurposeConsent()
            // The logged flag is "1" unless canRequestAds is false, in which case it is "0".
            var userCanPersonalizeAds = "1"
            if (!consentInfo.canRequestAds()) {
                userCanPersonalizeAds = "0"
            }
            PushUtils.pushLog(
                LogKeys.CONSENT_FORM_AVAILABLE_EVENT,
                Pair(LogKeys.KEY_STATUS, consentStatusString),
                Pair(LogKeys.KEY_PURPOSE_CONSENT, purposeConsent),
                Pair(LogKeys.KEY_CAN_REQUEST_ADS, userCanPersonalizeAds)
            )
            // In this branch the callback is not run here; it is handed to ConsentDismissListener
            // together with the consent info.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                ConsentDismissListener(consentInfo, callback)
            )
        } else {
            consentStatusString =  consentInfo.getConsentStatus().toString()
            var purposeConsent = ConsentPurposeHelper.getPurposeConsent()
            var userCanPersonalizeAds = "1"
            if (!consentInfo.canRequestAds()) {
                userCanPersonalizeAds = "0"
            }
            PushUtils.pushLog(
                LogKeys.CONSENT_FORM_UNAVAILABLE_EVENT,
                Pair(LogKeys.KEY_STATUS, consentStatusString),
                Pair(LogKeys.KEY_PURPOSE_CONSENT, purposeConsent),
                Pair(LogKeys.KEY_CAN_REQUEST_ADS, userCanPersonalizeAds)
            )
            // SDK startup happens only when consent already allows ad requests; otherwise the
            // callback still runs without initialization.
            if (consentInfo.canRequestAds()) {
                val g = appContext()
                // Ad.pending is set after the first initialize, so a repeated consent success
                // skips the mediation setup and MobileAds.initialize.
                if (!Ad.pending) {
                    AppLovinSdk.getInstance(g).setMediationProvider("max")
                    PushUtils.pushLog(
                        LogKeys.ADS_INIT_EVENT,
                    )
                    MobileAds.initialize(g, AdInitListener())
                    Ad.pending = true
                }
            }
            // Runs whether or not the SDKs were started in this call.
            callback.invoke()
        }
    }

    /**
     * Expects owner to be the Activity, data the place string and extra the AdScene.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val mActivity = owner as Activity?
        val place = data as String
        val adNetwork = extra as AdScene
        // An ad arriving after its screen is finishing, destroyed or rotating is destroyed instead
        // of stored.
        if (mActivity!!.isDestroyed || mActivity.isFinishing || mActivity.isChangingConfigurations) nativeAd.destroy()
        else {
            AdmobNative.loadedAds[place] = nativeAd
            // Arguments follow the kind-11 layout: ad as owner, place as data, scene as extra.
            nativeAd.setOnPaidEventListener(AdMobCallbacks(11, nativeAd, place, adNetwork))
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Kinds 8, 9 and the rest take a place string as owner and the ad as extra; kind 11 takes
        // the NativeAd as owner. Every kind reports the value to AdTracker.logPaidEvent and to AdjustHelper.
        when (kind) {
            // Kind 8 is for banner AdView revenue.
            8 -> {
                val str = owner as String
                val adNetwork = data as AdScene
                val ad = extra as AdView
                // valueMicros is in millionths of the currency unit, so 1,500,000 micros in "USD"
                // means 1.5 USD.
                AdTracker.logPaidEvent(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
            // Kind 9 is for interstitial revenue.
            9 -> {
                val str = owner as String
                val adNetwork = data as AdScene
                val ad = extra as InterstitialAd
                AdTracker.logPaidEvent(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
            11 -> {
                val ad = owner as NativeAd
                val str = data as String
                val adNetwork = extra as AdScene
                LogUtils.log(3, "AD_LOADER", "admob native setOnPaidEventListener==false")
                AdTracker.logPaidEvent(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
            else -> {
                val str = owner as String
                val adNetwork = data as AdScene
                // Any kind other than 8, 9 or 11 is treated as an app-open ad.
                val ad = extra as AppOpenAd
                AdTracker.logPaidEvent(
                    str,
                    adNetwork,
                    ad,
                    adValue,
                    adValue.valueMicros,
                    adValue.currencyCode
                )
                AdjustHelper.trackAdRevenue(ad, adValue)
            }
        }
    }
}
