/*
 * Listens for the app moving between foreground and background. When the app returns to the
 * foreground on a BaseActivity, it may start SummonsSplashAct on top of it. Two flags carry state
 * between callbacks: isFirstLaunch skips the first qualifying foreground, and isFirstSplash skips
 * the first SplashActivity. onBackground stores the time the app left the foreground in the
 * default MMKV instance.
 */
package com.belnofen.manager.code.utils

import android.app.Activity
import android.content.Intent
import app.ui.runIfIntervalElapsed
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.ui.activity.MainActivity
import com.belnofen.manager.ui.activity.SplashActivity
import com.belnofen.manager.ui.activity.SummonsSplashAct
import com.belnofen.manager.ui.activity.applock.AppLockPwdSetAct
import com.tencent.mmkv.MMKV

object LifecycleUtils : Utils.OnAppStatusChangedListener {

    /**
     * Cleared on the first SplashActivity foreground, so only later SplashActivity foregrounds
     * reach splashLogic.
     */
    var isFirstSplash = true
    var isFirstLaunch = true

    override fun onForeground(activity: Activity) {
        activity.let {
            if (it is BaseActivity<*>) {
                // These checks compare fully qualified class-name strings, so renaming or moving
                // these activities silently stops the match without a compile error.
                val isSplash = "com.belnofen.manager.ui.activity.SplashActivity".equals(it.javaClass.name)
                val isSummons = "com.belnofen.manager.ui.activity.SummonsSplashAct".equals(it.javaClass.name)
                val isAppLockPer = "com.belnofen.manager.ui.activity.applock.AppLockPerAct".equals(it.javaClass.name)
                val isPerGuide = "com.belnofen.manager.ui.activity.PerGuideActivity".equals(it.javaClass.name)
                // The home screen opened by a notification shows that notification's own splash.
                if (isFirstLaunch || isSplash || isSummons || isAppLockPer || isPerGuide || (it is MainActivity && it.intentPending)) {
                    // Example: the first foreground on any BaseActivity lands here and only clears
                    // the flag. A later foreground on an ordinary screen takes the else branch and
                    // calls pageLogic.
                    isFirstLaunch = false
                } else {
                    //解锁页不监听
                    if (it !is AppLockPwdSetAct || !it.isOpenLock) {
                        pageLogic(it)
                        // Reached only after pageLogic runs, so an AppLockPwdSetAct with
                        // isOpenLock set leaves isFirstLaunch unchanged.
                        isFirstLaunch = false
                    }
                }
            }
            if (it is SplashActivity) {
                //第一次不算
                if (!isFirstSplash) {
                    splashLogic(it)
                }
                isFirstSplash = false
            }
        }
    }

    override fun onBackground(activity: Activity) {
        // Overwritten on every background event with epoch milliseconds.
        MMKV.defaultMMKV().encode("KEY_APP_ON_BACK_TIME", System.currentTimeMillis())
    }

    private fun pageLogic(activity: Activity) {
        runIfIntervalElapsed(500L) {
            activity.startActivity(Intent(activity, SummonsSplashAct::class.java))
        }
    }

    private fun splashLogic(activity: Activity) {
        runIfIntervalElapsed(500L) {
            activity.startActivity(Intent(activity, SummonsSplashAct::class.java))
        }
    }
}
