/*
 * Gives each interstitial callback an empty body, so a subclass overrides only the load, show or
 * close events it handles. All the others, null errors and ad info included, are dropped.
 */
package listener

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialListener

/** A TopOn interstitial listener that ignores every callback; subclasses override the ones they need. */
abstract class InterstitialListenerAdapter : ATInterstitialListener {
    override fun onInterstitialAdLoaded() {}

    /**
     * A failed load is ignored unless a subclass overrides this.
     */
    override fun onInterstitialAdLoadFail(adError: AdError?) {}

    override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {}

    override fun onInterstitialAdShow(adInfo: ATAdInfo?) {}

    override fun onInterstitialAdClose(adInfo: ATAdInfo?) {}

    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {}

    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {}

    override fun onInterstitialAdVideoError(adError: AdError?) {}
}
