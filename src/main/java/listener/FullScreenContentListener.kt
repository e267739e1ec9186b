package listener

import com.belnofen.manager.ads.AdTracker
import com.belnofen.manager.ads.external.AdScene
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Show callback of an AdMob app-open ad: logs what happens to it and hands control back to the flow
 * with onFinished once the ad is dismissed or could not be shown.
 */
class FullScreenContentListener(
    private val adId: String,
    private val scene: AdScene,
    private val ad: AppOpenAd,
    private val onFinished: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        onFinished()
        AdTracker.logDismiss(scene, ad, adId)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onFinished()
        AdTracker.logShowFailed(scene, adError, adId)
    }

    override fun onAdImpression() {
        AdTracker.logImpression(scene, ad, adId)
    }

    override fun onAdClicked() {
        AdTracker.logClick(scene, ad, adId)
    }
}
