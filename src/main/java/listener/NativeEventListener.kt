package listener

import com.belnofen.manager.thrid.AdjustHelper
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.belnofen.manager.ads.AdTracker
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.ads.platform.TopOnNative

/**
 * Events of a shown TopOn native ad: the impression (with its revenue, which also goes to Adjust)
 * and clicks are logged. Made for TopOnNative's current ad.
 */
class NativeEventListener(
    @Suppress("UNUSED_PARAMETER") loader: TopOnNative,
    private val adId: String,
    private val scene: AdScene
) : ATNativeEventListener {

    override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo?) {
        AdTracker.logImpression(scene, adInfo, adId)
        adInfo?.let {
            AdTracker.logPaidEvent(adId, scene, it, it, it.getEcpm(), it.getCurrency())
            AdjustHelper.trackTopOnAdRevenue(it)
        }
    }

    override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo?) {
        AdTracker.logClick(scene, adInfo, adId)
    }

    override fun onAdVideoStart(view: ATNativeAdView?) {}

    override fun onAdVideoEnd(view: ATNativeAdView?) {}

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
}
