package com.belnofen.manager.ads.platform

import android.app.Activity
import android.view.ViewGroup
import com.belnofen.manager.ads.external.AdScene

/**
 * The retry BannerLoadFailTask hands to the loader: the banner is loaded again with force set, since
 * the failed attempt still counts as loading. showBackground is the flag the first load was given.
 */
internal class BannerLoadFailCallback(
    private val activity: Activity,
    private val id: String,
    private val adScene: AdScene,
    private val frameLayout: ViewGroup,
    @Suppress("UNUSED_PARAMETER") force: Boolean,
    private val showBackground: Boolean
) : () -> Unit {
    override fun invoke() {
        TopOnBanner.loadBanner(activity, id, adScene, frameLayout, true, showBackground)
    }
}
