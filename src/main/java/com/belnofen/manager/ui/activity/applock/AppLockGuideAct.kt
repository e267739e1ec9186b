/*
 * Shows the app-lock introduction screen: it plays a looping Lottie animation, logs a show event
 * and stores a flag that the guide was seen. Tapping the button opens AppLockTypeAct in a new task
 * and closes this screen, and a bottom banner ad is requested on every resume.
 */
package com.belnofen.manager.ui.activity.applock

import android.view.View
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.name.databinding.OneActivityApplockGuideBinding
import analytics.LogKeys
import app.ui.startNewTaskActivity
import app.ui.setDebouncedClick
import com.tencent.mmkv.MMKV

class AppLockGuideAct : BaseActivity<OneActivityApplockGuideBinding>() {


    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun createBinding(): OneActivityApplockGuideBinding {
        return OneActivityApplockGuideBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        Ad.showBanner(
            this, AdScene.APP_FUN_BOTTOM_BANNER, bind.adBanner
        )
    }

    override fun initData() {
        bind.guidIcon.showLottie("lock_anim/file", "lock_anim/anim.json", true)
        PushUtils.pushLog(LogKeys.showLog, LogKeys.paramKey to "1")
        // The flag is written as soon as data is initialised, so it is set even if the user leaves
        // without tapping the button.
        MMKV.defaultMMKV().encode("KEY_IS_SHOW_FUN_GUIDE", true)
    }


    override fun initListener() {
        // The 500 ms debounce drops repeated taps, so a fast double tap starts AppLockTypeAct only
        // once.
        bind.unload.setDebouncedClick(500) {
            startNewTaskActivity(AppLockTypeAct::class.java)
            PushUtils.pushLog(LogKeys.clickLog, LogKeys.paramKey to "1")
            // Finishing after the launch keeps the guide off the back stack, so Back does not
            // return to it.
            finish()
        }
    }
}
