/*
 * Entry screen of the notification lock feature. Setting up its data starts a looping Lottie
 * animation, stores KEY_IS_SHOW_FUN_GUIDENTF as true and logs a show event, and each resume shows
 * a bottom banner. Tapping the button logs a click and asks XXPermissions for notification
 * listener binding access. NotifPermissionCallback receives the result, and
 * PostPermissionRequestTask is queued on the main handler.
 */
package com.belnofen.manager.ui.activity.notlock

import android.view.View
import androidx.viewbinding.ViewBinding
import analytics.LogKeys
import app.ui.setDebouncedClick
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.mainHandler
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.name.databinding.OneActivityNotperBinding
import com.tencent.mmkv.MMKV

/**
 * Entry screen of the notification lock feature; requests notification listener access.
 */
class NotificationLockPerAct : BaseActivity<OneActivityNotperBinding>() {

    override fun initListener() {
        bind.unload.setDebouncedClick(500L) {
            PushUtils.pushLog(LogKeys.notifLockPermissionClick, LogKeys.paramSource to "3")
            // On a grant, the callback opens the home screen and finishes this activity.
            XXPermissions.with(this)
                .permission("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")
                .request(NotifPermissionCallback(this))
            // Queued 500 ms after the request is issued, whatever the result, and run on the main
            // thread.
            mainHandler().postDelayed(PostPermissionRequestTask(), 500L)
        }
    }

    override fun getToolbar(): View {
        return bind.notTitle
    }

    override fun createBinding(): OneActivityNotperBinding {
        return OneActivityNotperBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, bind.adBanner)
        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, bind.adBanner)
    }

    override fun initData() {
        bind.unload.isSelected = true
        bind.unload.isSelected = true
        bind.notAnim.showLottie(
            image = "notification_anim/file",
            json = "notification_anim/anim.json",
            isRepeat = true,
        )
        MMKV.defaultMMKV().encode("KEY_IS_SHOW_FUN_GUIDENTF", true)
        PushUtils.pushLog(LogKeys.notifLockPermissionShow, LogKeys.paramSource to "3")
    }
}
