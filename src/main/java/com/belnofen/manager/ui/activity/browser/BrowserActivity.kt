package com.belnofen.manager.ui.activity.browser

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import browser.BrowserWebViewClient
import coil.load
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.ViewHelper
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityBrwebBinding
import com.belnofen.manager.thrid.Usage
import com.belnofen.manager.ui.activity.MainActivity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.ClickDebouncer
import app.ui.ResourceUtils
import app.ui.StatusBarUtils
import config.AppConfig
import logs.LogKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.belnofen.manager.mainHandler

class BrowserActivity : BaseActivity() {
    companion object {
        /**
         * Uses right2 when forward history exists and right1 otherwise.
         */
        fun updateForwardIcon(activity: BrowserActivity) {
            if ((activity.binding as OneActivityBrwebBinding).webView.canGoForward()) {
                (activity.binding as OneActivityBrwebBinding).brForward.load(R.drawable.one_br_right2)
            } else {
                (activity.binding as OneActivityBrwebBinding).brForward.load(R.drawable.one_br_right1)
            }
        }

        /**
         * URLs of 30 characters or fewer come back unchanged. Longer ones keep the first 30
         * characters plus "...", so a 40-character URL becomes 33 characters.
         */
        fun shortenUrl(url: String): String {
            if (url.isEmpty()) {
                return ""
            }

            var shortUrl = url

            // 限制长度
            if (url.length > 30) {
                val prefix = url.substring(0, minOf(url.length, 30))
                shortUrl = "$prefix..."
            }

            return shortUrl
        }
    }

    override fun bindClick() {
        ClickDebouncer.setDebouncedClick((binding as OneActivityBrwebBinding).brHome, 500L) { finish() }
        ClickDebouncer.setDebouncedClick((binding as OneActivityBrwebBinding).brRload, 500L) {
            (binding as OneActivityBrwebBinding).webView.reload()
        }
        ClickDebouncer.setDebouncedClick((binding as OneActivityBrwebBinding).brBack, 500L) {
            if ((binding as OneActivityBrwebBinding).webView.canGoBack()) {
                (binding as OneActivityBrwebBinding).webView.goBack()
                // The forward icon is updated 200 ms later so it reflects the history after
                // goBack, not before.
                mainHandler().postDelayed({ updateForwardIcon(this) }, 200L)
            } else {
                // With no page to go back to, this button closes the activity directly and skips
                // the exit animation that onBackPressed plays.
                finish()
            }
        }
        ClickDebouncer.setDebouncedClick((binding as OneActivityBrwebBinding).brForward, 500L) {
            if ((binding as OneActivityBrwebBinding).webView.canGoForward()) {
                (binding as OneActivityBrwebBinding).webView.goForward()
                mainHandler().postDelayed({ updateForwardIcon(this) }, 200L)
            }
        }
        (binding as OneActivityBrwebBinding).input.setOnEditorActionListener { textView, _, _ ->
            lifecycleScope.launch { applyTypedUrl(textView.text.toString()) }
            // Returning true marks every editor action as handled.
            true
        }
        ClickDebouncer.setDebouncedClick((binding as OneActivityBrwebBinding).brExit, 500L) { showAnim() }
    }

    override val toolbar: View
        get() = (binding as OneActivityBrwebBinding).brTitle

    override fun createBinding(): ViewBinding {
        return OneActivityBrwebBinding.inflate(layoutInflater)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // While exiting, back does nothing, so the animation is not started again.
        if (isExiting) {
            return
        }
        if ((binding as OneActivityBrwebBinding).webView.canGoBack()) {
            (binding as OneActivityBrwebBinding).webView.goBack()
        } else {
            showAnim()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handled here only when there is page history. Otherwise the key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isExiting && (binding as OneActivityBrwebBinding).webView.canGoBack()) {
            (binding as OneActivityBrwebBinding).webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarColorFromBackground(
            this,
            (binding as OneActivityBrwebBinding).brTitle,
            false
        )
    }

    override fun initView() {
        if (intent.extras != null) {
            val bundle = intent.extras
            // A missing key yields an empty string, and shortenUrl then leaves the hint empty.
            val url = bundle!!.getString("KEY_BROWSER_ADDRESS", "")
            (binding as OneActivityBrwebBinding).webView.loadUrl(url)
            (binding as OneActivityBrwebBinding).input.hint = shortenUrl(url)
        }
        // Loads the interstitial for the same scene that showAnim later shows.
        Ad.loadInterstitialAd(this, AdScene.APP_INTER)
    }

    override fun initData() {
        val webView = (binding as OneActivityBrwebBinding).webView
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        webView.isNestedScrollingEnabled = false

        webView.settings.setUseWideViewPort(true)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setSavePassword(false)
        webView.settings.setAllowFileAccess(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)

        webView.settings.setDomStorageEnabled(true)
        webView.settings.setSupportZoom(false)
        webView.settings.setSupportZoom(false)
        webView.settings.setBuiltInZoomControls(false)
        webView.settings.setDisplayZoomControls(false)

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        webView.webViewClient = BrowserWebViewClient(this)
    }

    fun showAnim() {
        // Set first so onBackPressed and onKeyDown stop going through page history once the exit
        // sequence has begun.
        isExiting = true
        ViewHelper.setGone((binding as OneActivityBrwebBinding).bottom)
        (binding as OneActivityBrwebBinding).rootView.setBackgroundColor(ResourceUtils.getCompatColor(R.color.one_24CD68))
        PushUtils.pushLog(LogKeys.logName, LogKeys.idKey to AppConfig.getId().toString())
        ViewHelper.showLottie((binding as OneActivityBrwebBinding).brAnim, "browser_anim1/file", "browser_anim1/anim.json", false, {
            (binding as OneActivityBrwebBinding).brAnim.setBackgroundColor(ResourceUtils.getCompatColor(R.color.one_24CD68))
            ViewHelper.showLottie((binding as OneActivityBrwebBinding).brAnim, "browser_anim2/file", "browser_anim2/anim.json", false, {
                PushUtils.pushLog(
                    LogKeys.browserExitLog,
                    LogKeys.typeKey to FunctionEnum.Browser.typeId.toString()
                )
                // Cleared only after the second animation finishes, so back presses stay ignored
                // while either animation plays.
                isExiting = false
                // The interstitial is shown only when usage state is active. Either way,
                // MainActivity is started as a new task; with the ad, it starts from the ad
                // callback.
                if (Usage.isUsageStateActive()) {
                    Ad.showInterstitialAd(this, AdScene.APP_INTER) {
                        ResourceUtils.startNewTaskActivity(MainActivity::class.java)
                    }
                } else {
                    ResourceUtils.startNewTaskActivity(MainActivity::class.java)
                }
            })
        })
    }

    private suspend fun applyTypedUrl(url: String) {
        var url = url
        withContext(Dispatchers.IO) {
            // The typed text is appended to the llq9 string. The hint shows the combined value,
            // shortened.
            url = ResourceUtils.getString(R.string.llq9) + url
            (binding as OneActivityBrwebBinding).input.hint = shortenUrl(url)
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        // The page load and clearing of the input run on the main thread.
        withContext(Dispatchers.Main) {
            (binding as OneActivityBrwebBinding).webView.loadUrl(url)
            (binding as OneActivityBrwebBinding).input.setText("")
        }
    }

    /**
     * True from the start of showAnim until its second animation completes.
     */
    private var isExiting = false

}
