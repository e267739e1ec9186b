/*
 * Bundles everything a failed TopOn banner load needs so it can be run later as a Runnable, which
 * passes the error and a BannerLoadFailCallback to BaseAdLoader.handleAdError.
 */
package com.belnofen.manager.ads.platform

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.AdError
import com.belnofen.manager.ads.BaseAdLoader
import com.belnofen.manager.ads.external.AdScene

class BannerLoadFailTask(
    val id: String,
    val adScene: AdScene,
    val error: AdError?,
    val activity: Activity,
    val frameLayout: ViewGroup,
    val frameVisible: Boolean,
    val cachedFlag: Boolean

): Runnable{
    override fun run() {
        // The callback gets the stored frame, visibility and cached flags unchanged.
        BaseAdLoader.handleAdError(TopOnBanner, id, adScene, error, BannerLoadFailCallback(activity, id, adScene, frameLayout, frameVisible,cachedFlag))
    }
}
