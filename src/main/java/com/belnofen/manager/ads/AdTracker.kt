package com.belnofen.manager.ads

import analytics.LogKeys
import app.ads.MediationNames
import app.bootstrap.RevenueTracker
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.utils.PushUtils
import com.google.android.gms.ads.AdError
import com.anythink.core.api.AdError as ATAdError

/**
 * The ad event log: every ad request, load, show, click, close, impression, failure and paid event
 * becomes one PushUtils event. cfg is the config type the loaders pass ("1" AdMob, "2" TopOn).
 */
object AdTracker {

    fun logLoadRequest(adType: Int, id: String, cfg: String, isRetry: Boolean) {
        PushUtils.pushLog(
            LogKeys.AD_REQUEST, LogKeys.adId to id, LogKeys.adType to adType.toString(),
            LogKeys.configType to cfg, LogKeys.isRetry to if (isRetry) "1" else "0"
        )
    }

    fun logLoadSuccess(id: String, adType: Int, cfg: String, elapsedSeconds: String, ad: Any?) {
        PushUtils.pushLog(
            LogKeys.AD_LOADED, LogKeys.adId to id, LogKeys.adType to adType.toString(),
            LogKeys.configType to cfg, LogKeys.time to elapsedSeconds,
            LogKeys.adNetwork to MediationNames.getMediationAdapterName(ad)
        )
    }

    /** The last failure of a load, after the retries are used up or the load timed out. */
    fun logLoadFail(id: String, cfg: String, adType: Int, error: Any?) {
        val (code, message) = errorOf(error)
        PushUtils.pushLog(
            LogKeys.AD_LOAD_FAIL, LogKeys.adId to id, LogKeys.adType to adType.toString(),
            LogKeys.configType to cfg, LogKeys.errorCode to code, LogKeys.errorMessage to message
        )
    }

    /** A show is attempted with a loaded ad. */
    fun logShow(scene: AdScene) {
        PushUtils.pushLog(LogKeys.AD_SHOW, LogKeys.adScene to scene.name, LogKeys.adType to scene.type.toString())
    }

    fun logClick(scene: AdScene, ad: Any?, id: String) = logAdEvent(LogKeys.AD_CLICK, scene, ad, id)

    fun logDismiss(scene: AdScene, ad: Any?, id: String) = logAdEvent(LogKeys.AD_CLOSE, scene, ad, id)

    fun logImpression(scene: AdScene, ad: Any?, id: String) = logAdEvent(LogKeys.AD_IMPRESSION, scene, ad, id)

    /** The network could not show a loaded ad. */
    fun logShowFailed(scene: AdScene, error: Any?, id: String) {
        val (code, message) = errorOf(error)
        PushUtils.pushLog(
            LogKeys.AD_SHOW_FAILED, LogKeys.adId to id, LogKeys.adScene to scene.name,
            LogKeys.errorCode to code, LogKeys.errorMessage to message
        )
    }

    /** Nothing could be shown: state 1 = the ad is still loading, 2 = no ad. */
    fun logShowError(id: String, state: Int, scene: AdScene) {
        PushUtils.pushLog(
            LogKeys.AD_SHOW_ERROR, LogKeys.adId to id, LogKeys.adScene to scene.name,
            LogKeys.PARAM_STATE to state.toString()
        )
    }

    /**
     * amount is AdMob's value in micros (a Long) or TopOn's eCPM (a Double); MediationNames.formatSeconds
     * turns both into the eCPM. The revenue of this impression (eCPM / 1000) is added to the total
     * RevenueTracker keeps. value is the network's own report (AdValue or ATAdInfo) that amount was read from.
     */
    fun logPaidEvent(id: String, scene: AdScene, ad: Any?, value: Any?, amount: Number, currency: String?) {
        val ecpm = MediationNames.formatSeconds(amount)
        PushUtils.pushLog(
            LogKeys.AD_PAID, LogKeys.adId to id, LogKeys.adScene to scene.name,
            LogKeys.adType to scene.type.toString(), LogKeys.adValue to ecpm,
            LogKeys.currency to (currency ?: ""),
            LogKeys.adNetwork to MediationNames.getMediationAdapterName(ad)
        )
        RevenueTracker.addRevenue(REVENUE_KEY, (ecpm.toDoubleOrNull() ?: 0.0).toFloat() / 1000f)
    }

    /** How long the first config fetch of this process took; status "1" success, "2" failure. */
    fun logConfigFetchTime(startMillis: Long, status: String) {
        PushUtils.pushLog(
            LogKeys.configFetchTime, LogKeys.status to status,
            LogKeys.time to ((System.currentTimeMillis() - startMillis) / 1000).toString()
        )
    }

    private fun logAdEvent(event: String, scene: AdScene, ad: Any?, id: String) {
        PushUtils.pushLog(
            event, LogKeys.adId to id, LogKeys.adScene to scene.name, LogKeys.adType to scene.type.toString(),
            LogKeys.adNetwork to MediationNames.getMediationAdapterName(ad)
        )
    }

    private fun errorOf(error: Any?): Pair<String, String> = when (error) {
        is AdError -> error.code.toString() to error.message
        is ATAdError -> (error.code ?: "") to (error.desc ?: "")
        else -> "" to ""
    }

    private const val REVENUE_KEY = "KEY_AD_REVENUE_TOTAL"
}
