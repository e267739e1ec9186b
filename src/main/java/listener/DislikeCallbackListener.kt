package listener

import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.belnofen.manager.ads.platform.TopOnNative

/** The close button of a TopOn native ad: empties its container and destroys the loader's current ad. */
class DislikeCallbackListener(
    private val container: ViewGroup,
    private val loader: TopOnNative
) : ATNativeDislikeListener() {

    override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {
        container.removeAllViews()
        loader.nativeAd?.destory()
        loader.nativeAd = null
    }
}
