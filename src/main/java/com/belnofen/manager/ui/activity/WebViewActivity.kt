/*
 * Shows a web page in a WebView, with the toolbar title and page address taken from intent extras.
 * initView reads the extras into title and address, and initData then sets up the WebView and
 * loads the page, so initData needs initView to have run first. Creating the screen also sets the
 * app view model's avmWebShowing flag.
 */
package com.belnofen.manager.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityWebBinding

class WebViewActivity : BaseActivity<OneActivityWebBinding>() {

    private var title: String = ""
    private var address: String = ""

    override fun getToolbar(): View =
        bind.webTitleBar

    override fun createBinding(): OneActivityWebBinding {
        return OneActivityWebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppViewModel().avmWebShowing.value = true
    }

    override fun initData() {
        bind.webView.run {
            settings.run {
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            bind.webTitleBar.setLeftTitle(this@WebViewActivity.title)
            // An empty address, as when the extra is missing, leaves the WebView blank with only
            // the title set.
            if (address.isNotEmpty()) {
                // WebView 加载网页资源
                bind.webView.loadUrl(address)
            }
        }
    }

    override fun initView() {
        intent?.run {
            title = getStringExtra("KEY_PRIVACY_TITLE") ?: ""
            address = getStringExtra("KEY_PRIVACY_ADDRESS") ?: ""
        }
    }
}
