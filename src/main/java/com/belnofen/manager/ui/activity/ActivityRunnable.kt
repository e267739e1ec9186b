/*
 * Runs a screen-specific task chosen by an integer type on the activity it was given. Type 0
 * treats the activity as an AnimActivity: it finishes when usage access is inactive and otherwise
 * shows an interstitial ad. Either way it then clears avmDataComplete. Type 1 treats it as a
 * MainActivity: it logs and handles a notification click only when both pending flags are clear,
 * then resets both flags. Any other type treats it as a SummonsSplashAct and shows its ad.
 */
package com.belnofen.manager.ui.activity

import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.PermissionsExt
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.thrid.Usage
import com.belnofen.manager.ui.model.MainViewModel
import analytics.LogKeys

class ActivityRunnable(private val activity: BaseActivity<*>, private val type: Int) :
    Runnable {

    override fun run() {
        // 按 type 分派到对应 Activity 的任务
        when (type) {
            0 -> {
                // The cast throws ClassCastException if type 0 is paired with another activity
                // class; after it, apply can reach AnimActivity members.
                activity as AnimActivity
                activity.apply {
                    val checkUsage = Usage.isUsageStateActive()
                    if (!checkUsage) {
                        finish()
                    } else {
                        // 显示插屏广告
                        Ad.showInterstitialAd(
                            this,
                            AdScene.APP_FUN_SCAN_INT,
                            AnimActivityBindObserver(this)
                        )
                    }
                    // This runs on both the finish and ad paths; WhatsAppActivity sets the same
                    // flag to true when its scan list arrives.
                    getAppViewModel().avmDataComplete.value = false
                }
            }
            1 -> {
                activity as MainActivity
                activity.apply {
                    // Logging and notification handling happen only when no intent is pending and
                    // the app did not just come back from a permission request.
                    if (!intentPending) {
                        if (!PermissionsExt.returnedFromPermissionRequest) {
                            // 上报日志
                            PushUtils.pushLog(LogKeys.mainLogName)
                            MainViewModel.handleNotificationClick(null, false)
                        }
                    }
                    // 重置标记位
                    intentPending = false
                    PermissionsExt.returnedFromPermissionRequest = false
                }
            }
            else -> {
                // Every type other than 0 and 1 ends here, so such a type must come with a
                // SummonsSplashAct or the cast fails.
                activity as SummonsSplashAct
                activity.apply {
                    showAd()
                }
            }
        }
    }
}
