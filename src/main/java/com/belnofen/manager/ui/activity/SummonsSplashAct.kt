package com.belnofen.manager.ui.activity

import android.animation.ObjectAnimator
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PageLogicAction
import com.belnofen.manager.mainHandler
import com.belnofen.manager.name.databinding.OneActivitySplashBinding

/**
 * The splash over the app when it comes back to the front (LifecycleUtils) or a notification is
 * opened (MainViewModel, extra KEY_SUMMONS_STYLE). It shows the summons ad; after a return to the
 * front it then tells the home screen the app is back (avmAppBackListener) while a pending
 * notification jump still holds the feature guide back, and last sets avmCloseSummons, on which
 * the home screen runs that jump.
 */
class SummonsSplashAct : BaseActivity<OneActivitySplashBinding>() {
    // The ad is shown once: from its load callback or when the wait runs out, whichever is first.
    private var adShown = false
    private val showAdTask = ActivityRunnable(this, 2)

    override fun createBinding(): OneActivitySplashBinding = OneActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        bind.splashPrivacyText.setGone()
        bind.splashSelectImage.setGone()
    }

    override fun initData() {
        ObjectAnimator.ofInt(bind.splashProgressBar, "progress", 0, 100)
            .setDuration(SplashActivity.AD_WAIT_MS).start()
        Ad.loadSplashAd(this, AdScene.APP_SUMMONS_INT) { mainHandler().post(showAdTask) }
        mainHandler().postDelayed(showAdTask, SplashActivity.AD_WAIT_MS)
    }

    fun showAd() {
        if (adShown) return
        adShown = true
        mainHandler().removeCallbacks(showAdTask)
        Ad.showSplashAd(this, bind.splashAdContainer, AdScene.APP_SUMMONS_INT) {
            if (!intent.getBooleanExtra("KEY_SUMMONS_STYLE", false)) PageLogicAction(this).invoke()
            getAppViewModel().avmCloseSummons.value = true
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler().removeCallbacks(showAdTask)
    }
}
