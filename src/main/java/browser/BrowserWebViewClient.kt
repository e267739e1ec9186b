/*
 * WebViewClient that ties page loading to the activity's layout: the loading view is shown when a
 * page starts and hidden when it finishes, and each link navigation is loaded in the same WebView.
 */
package browser

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.name.databinding.OneActivityBrwebBinding
import com.belnofen.manager.ui.activity.browser.BrowserActivity

class BrowserWebViewClient(private val activity: BrowserActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.bind.loading.setGone()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        activity.bind.loading.setVisible()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        // The navigated address becomes the input field's hint; a null request gives the text
        // "null".
        activity.bind.input.setHint(request?.url.toString())
        // Returning true tells WebView the navigation was handled here.
        return true
    }
}
