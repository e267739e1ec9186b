/*
 * Runnable that refreshes the given browser activity's forward icon through
 * BrowserActivity.updateForwardIcon, whatever type it carries.
 */
package browser

import com.belnofen.manager.ui.activity.browser.BrowserActivity

class BrowserCallbackRunnable(val activity: BrowserActivity, val type: Int): Runnable {
    override fun run() {
        when (type){
            0 -> BrowserActivity.updateForwardIcon(activity)
            else -> BrowserActivity.updateForwardIcon(activity)
        }
    }
}
