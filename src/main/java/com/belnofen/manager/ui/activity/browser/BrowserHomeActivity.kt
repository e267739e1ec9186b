/*
 * Hosts the browser home screen, where shortcut buttons and an address field each launch
 * BrowserActivity in a new task through openBrowser. A banner ad is shown on every resume and
 * destroyed with the activity, and an interstitial is preloaded in initData. The system back
 * press, the back button and the exit button all run showAnim, which hides the controls, logs the
 * exit, plays two Lottie animations in sequence and then finishes. When Usage reports an active
 * state, the interstitial is shown before finishing. exitRequested is set by showAnim and cleared
 * after the second animation; while it is set, back presses are ignored.
 */
package com.belnofen.manager.ui.activity.browser

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityBrhomeBinding
import com.belnofen.manager.thrid.Usage
import app.ui.getCompatColor
import app.ui.getDecryptedString
import app.ui.startNewTaskActivityWithExtras
import app.ui.setStatusBarColorFromBackground
import app.ui.setDebouncedClick
import config.AppConfig
import analytics.LogKeys

class BrowserHomeActivity: BaseActivity<OneActivityBrhomeBinding>() {
    companion object {
        const val DEFAULT_MODE: Int = 0x00

        /**
         * It lives in the companion so BrowserEditorActionListener can call it without an
         * instance. The address travels in the extras under "KEY_BROWSER_ADDRESS".
         */
        fun openBrowser(url: String) {
            startNewTaskActivityWithExtras(
                BrowserActivity::class.java, Bundle().apply { putString("KEY_BROWSER_ADDRESS", url) }
            )
        }
    }

    /**
     * It is true from the start of showAnim until the second animation ends.
     */
    private var exitRequested = false

    override fun getToolbar(): View? {
        return bind.title
    }

    override fun createBinding(): OneActivityBrhomeBinding {
        return OneActivityBrhomeBinding.inflate(layoutInflater)
    }

    /**
     * super is not called, so back never closes the screen directly; the screen is closed only by
     * the finish at the end of showAnim.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // This guard stops repeated back presses from restarting the animation sequence while it
        // plays.
        if (!exitRequested) {
            showAnim()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the showBanner call made in onResume.
        Ad.destroyBanner()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColorFromBackground(this, bind.title, false)
        // This runs on every resume, so the banner is requested again each time the screen returns
        // to the foreground.
        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, bind.banner)
    }

    override fun initData() {
        // It preloads the interstitial that showAnim may show before finishing.
        Ad.loadInterstitialAd(this, AdScene.APP_INTER)
    }

    override fun initListener() {
        // Each shortcut opens a fixed decrypted address, with a 500 ms debounce window on the
        // click.
        bind.google.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq1))
        }

        bind.youtube.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq2))
        }

        bind.facebook.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq3))
        }

        bind.mazon.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq4))
        }

        bind.wiki.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq5))
        }

        bind.reddit.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq8))
        }

        bind.instagram.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq7))
        }

        bind.snapchat.setDebouncedClick(500L) {
            openBrowser(getDecryptedString(R.string.llq6))
        }

        bind.back.setDebouncedClick(500L) {
            showAnim()
        }

        bind.exit.setDebouncedClick(500L) {
            showAnim()
        }

        // Mode 1 selects the listener's BrowserHomeActivity branch.
        bind.input.setOnEditorActionListener(BrowserEditorActionListener(this, 1))
    }

    fun showAnim() {
        // The flag is set first so back presses during the animations are ignored.
        exitRequested = true
        bind.anim.setVisible()
        // The bottom controls and the banner are hidden so only the animation view remains
        // visible.
        bind.bottom.setGone()
        bind.banner.setGone()
        bind.rootLayout.setBackgroundColor(
            getCompatColor(R.color.one_24CD68)
        )
        // The exit event is logged once, before the animations start, with the report value sent
        // as a string.
        PushUtils.pushLog(
            LogKeys.EVENT_BROWSER_EXIT,
            LogKeys.PARAM_REPORT_VALUE to AppConfig.getReportValue().toString()
        )
        // Plays the first animation, then the second one, then finishes (optionally after an interstitial ad)
        bind.anim.showLottie("browser_anim1/file", "browser_anim1/anim.json", isRepeat = false, onEnd = {
            bind.anim.setBackgroundResource(R.drawable.one_gradient_style1)
            bind.anim.showLottie("browser_anim2/file", "browser_anim2/anim.json", isRepeat = false, onEnd = {
                exitRequested = false
                PushUtils.pushLog(
                    LogKeys.EVENT_FUNCTION_DONE,
                    LogKeys.PARAM_CLEAN_TYPE to FunctionEnum.Browser.typeId.toString()
                )
                if (Usage.isUsageStateActive()) {
                    // finish runs inside the ad callback, so the screen stays open until the
                    // interstitial flow returns.
                    Ad.showInterstitialAd(this, AdScene.APP_INTER) {
                        finish()
                    }
                } else {
                    // With no active usage state, no ad is shown and the screen closes as soon as
                    // the second animation ends.
                    finish()
                }
            })
        })
    }
}
