package listener

import com.belnofen.manager.thrid.AdjustHelper
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.belnofen.manager.ads.AdTracker
import com.belnofen.manager.ads.external.AdScene

/**
 * Show listener of a TopOn splash ad: logs the show (with its revenue, which also goes to Adjust),
 * clicks and the close, and hands control back to the flow with onFinished when the ad is dismissed.
 */
class SplashAdListener(
    private val adId: String,
    private val scene: AdScene,
    private val onFinished: () -> Unit
) : SplashAdListenerAdapter() {

    override fun onAdShow(adInfo: ATAdInfo?) {
        AdTracker.logImpression(scene, adInfo, adId)
        adInfo?.let {
            AdTracker.logPaidEvent(adId, scene, it, it, it.getEcpm(), it.getCurrency())
            AdjustHelper.trackTopOnAdRevenue(it)
        }
    }

    override fun onAdClick(adInfo: ATAdInfo?) {
        AdTracker.logClick(scene, adInfo, adId)
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        onFinished()
        AdTracker.logDismiss(scene, adInfo, adId)
    }
}
