/*
 * Hosts an in-app web browser screen: it opens an address passed in the launching intent, and a
 * toolbar drives back, forward, reload and home. The text field loads typed text either as a URL
 * or as a search. Leaving through the exit button or an unhandled back press plays two chained
 * Lottie animations, logs the exit, and then opens MainActivity in a new task, after an
 * interstitial ad when the usage state is active. The isExiting flag, set for the length of that
 * sequence, makes back presses and back keys do nothing meanwhile.
 */
package com.belnofen.manager.ui.activity.browser

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import browser.BrowserCallbackRunnable
import browser.BrowserWebViewClient
import coil.load
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityBrwebBinding
import com.belnofen.manager.thrid.Usage
import com.belnofen.manager.ui.activity.MainActivity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ui.getCompatColor
import app.ui.getDecryptedString
import app.ui.startNewTaskActivity
import app.ui.setStatusBarColorFromBackground
import app.ui.setDebouncedClick
import config.AppConfig
import analytics.LogKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.belnofen.manager.mainHandler

class BrowserActivity : BaseActivity<OneActivityBrwebBinding>() {
    companion object {
        /**
         * Picks the forward button drawable from the WebView history, so the icon shows whether
         * goForward has a page to reach.
         */
        fun updateForwardIcon(activity: BrowserActivity) {
            if (activity.bind.webView.canGoForward()) {
                activity.bind.forward.load(R.drawable.one_br_right2)
            } else {
                activity.bind.forward.load(R.drawable.one_br_right1)
            }
        }

        /**
         * Keeps at most the first 30 characters and adds "...": a 45-character URL becomes 30
         * characters plus "..." (33 in all), while a 30-character one is returned unchanged.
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

    /**
     * Every toolbar button is debounced at 500 ms so repeated taps do not stack navigations or
     * exit sequences.
     */
    override fun initListener() {
        bind.home.setDebouncedClick(500L) { finish() }
        bind.reload.setDebouncedClick(500L) {
            bind.webView.reload()
        }
        bind.back.setDebouncedClick(500L) {
            if (bind.webView.canGoBack()) {
                bind.webView.goBack()
                // The runnable is posted 200 ms after goBack, so it runs after the navigation
                // request rather than in the same click.
                mainHandler().postDelayed(BrowserCallbackRunnable(this, 0), 200L)
            } else {
                finish()
            }
        }
        bind.forward.setDebouncedClick(500L) {
            if (bind.webView.canGoForward()) {
                bind.webView.goForward()
                mainHandler().postDelayed(BrowserCallbackRunnable(this, 0), 200L)
            }
        }
        // Returning true consumes the editor action; the coroutine runs in lifecycleScope, so it
        // is cancelled along with the activity.
        bind.input.setOnEditorActionListener { textView, _, _ ->
            lifecycleScope.launch { applyTypedUrl(textView.text.toString()) }
            true
        }
        bind.exit.setDebouncedClick(500L) { showAnim() }
    }

    override fun getToolbar(): View =
        bind.title

    override fun createBinding(): OneActivityBrwebBinding {
        return OneActivityBrwebBinding.inflate(layoutInflater)
    }

    /**
     * super is deliberately not called, so back never finishes the activity directly: it steps
     * back in WebView history, or runs the exit sequence when there is none.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (isExiting) {
            return
        }
        if (bind.webView.canGoBack()) {
            bind.webView.goBack()
        } else {
            showAnim()
        }
    }

    /**
     * Consumes the back key only while the page has history and no exit is running; every other
     * case goes to the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && !isExiting && bind.webView.canGoBack()) {
            bind.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The status bar colour is recomputed from the title background on every resume, not just once
     * at creation.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColorFromBackground(
            this,
            bind.title,
            false
        )
    }

    /**
     * A missing extra gives an empty string, so loadUrl and the hint both get "". The interstitial
     * is loaded here so that showAnim can display it at the end of the exit sequence.
     */
    override fun initView() {
        if (intent.extras != null) {
            val bundle = intent.extras
            val url = bundle!!.getString("KEY_BROWSER_ADDRESS", "")
            bind.webView.loadUrl(url)
            bind.input.hint = shortenUrl(url)
        }
        Ad.loadInterstitialAd(this, AdScene.APP_INTER)
    }

    override fun initData() {
        val webView = bind.webView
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

    /**
     * The second animation starts only in the first one's completion callback. isExiting is
     * cleared only after both have finished, just before MainActivity is started.
     */
    fun showAnim() {
        isExiting = true
        bind.bottom.setGone()
        bind.rootView.setBackgroundColor(getCompatColor(R.color.one_24CD68))
        PushUtils.pushLog(LogKeys.logName, LogKeys.idKey to AppConfig.getReportValue().toString())
        bind.anim.showLottie("browser_anim1/file", "browser_anim1/anim.json", false, {
            bind.anim.setBackgroundColor(getCompatColor(R.color.one_24CD68))
            bind.anim.showLottie("browser_anim2/file", "browser_anim2/anim.json", false, {
                PushUtils.pushLog(
                    LogKeys.browserExitLog,
                    LogKeys.typeKey to FunctionEnum.Browser.typeId.toString()
                )
                isExiting = false
                // With the usage state active, MainActivity opens from the ad's callback;
                // otherwise it opens at once.
                if (Usage.isUsageStateActive()) {
                    Ad.showInterstitialAd(this, AdScene.APP_INTER) {
                        startNewTaskActivity(MainActivity::class.java)
                    }
                } else {
                    startNewTaskActivity(MainActivity::class.java)
                }
            })
        })
    }

    suspend fun applyTypedUrl(typed: String) {
        // Text that starts with http opens as it is; anything else is appended to the llq9 search prefix.
        val url = if (typed.startsWith("http")) typed else getDecryptedString(R.string.llq9) + typed
        // The hint, the keyboard, the page load and clearing the input all touch views: main thread.
        withContext(Dispatchers.Main) {
            bind.input.hint = shortenUrl(url)
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            bind.webView.loadUrl(url)
            bind.input.setText("")
        }
    }

    /**
     * Shared by showAnim, onBackPressed and onKeyDown; while true, back navigation is ignored.
     */
    private var isExiting = false

}
