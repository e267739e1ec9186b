package com.belnofen.manager.ui.activity

/**
 * Runs after the scan interstitial closes: the scan placeholder finishes, as it does when no ad
 * is shown.
 */
class AnimActivityBindObserver(private val activity: AnimActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
