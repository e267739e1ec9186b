/*
 * Shows how many apps the notification lock has recorded and lets the user clear them. onCreate
 * first decides where to route: when the permission is missing, or when the screen was opened with
 * KEY_IS_SWITCH, it launches NotfiLocKSetAct; otherwise it starts the animation screen. initView
 * asks the ViewModel for the history, and the observer registered in initObserver fills the count
 * text and the list when it arrives. The clean button wipes the stored intercept data, launches
 * the clean animation and closes this screen.
 */
package com.belnofen.manager.ui.activity.notlock

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import analytics.LogKeys
import app.ui.formatString
import app.ui.startNewTaskActivity
import app.ui.startNewTaskActivityWithExtras
import app.ui.setDebouncedClick
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityNotfiListBinding
import com.belnofen.manager.ui.adapter.NotfiHomeAdapter
import com.tencent.mmkv.MMKV
import config.AppConfig
import unnamed.NotificationLockHomeViewModel

/**
 * Notification lock home screen: shows the recorded app list and the clean button.
 */
class NotificationLockHomeAct : BaseActivity<OneActivityNotfiListBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /** Per-screen ViewModel holding the [history] LiveData. */
    private val viewModel: NotificationLockHomeViewModel by viewModels()

    private val homeAdapter by lazy { NotfiHomeAdapter() }

    /**
     * True only when the launching intent carries KEY_IS_SWITCH, as NotifPermissionCallback sets
     * after a grant; it is read once, in onCreate.
     */
    private var isSwitch = false

    override fun initListener() {
        bind.compress.setDebouncedClick(500L) {
            // Clear the intercepted cache, then run the clean animation for this function.
            MMKV.defaultMMKV().encode("KEY_NOTIFICATION_LOCK_INTERCEPT", "")
            startAnimActivity(
                AnimStyle.ANIM_CLEAN,
                FunctionEnum.NotificationLock,
                0L,
            )
            finish()
        }

        // Right-side button in the title bar opens NotfiLocKSetAct.
        bind.titleBar.setRightClick {
            startNewTaskActivity(NotfiLocKSetAct::class.java)
        }
    }

    override fun initObserver() {
        // For example, 3 apps select the button, format one_notfi_lock_10 with "3" and hand the
        // adapter the list. An empty list hides the button and formats one_notfi_lock_9 with "0".
        viewModel.history.observeUntilDestroyed { apps ->
            if (apps.size > 0) {
                bind.compress.isSelected = true
                bind.notfiNumber.text =
                    formatString(R.string.one_notfi_lock_10, apps.size.toString())
                // toMutableList always builds a new list, so the adapter gets its own copy rather
                // than the LiveData's value.
                homeAdapter.setItems(apps.toMutableList())
            } else {
                bind.compress.setGone()
                bind.notfiNumber.text =
                    formatString(R.string.one_notfi_lock_9, apps.size.toString())
            }
            // Set in both branches, so an empty history still counts as loaded.
            getAppViewModel().avmDataComplete.value = true
        }
    }

    override fun getToolbar(): View {
        return bind.titleBar
    }

    override fun createBinding(): OneActivityNotfiListBinding {
        return OneActivityNotfiListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no extras, isSwitch keeps its false default.
        intent.extras?.let { bundle ->
            isSwitch = bundle.getBoolean("KEY_IS_SWITCH", false)
        }

        // Without the permission, or when opened from the permission callback,
        // go to the settings screen first; otherwise play the animation.
        if (!AppConfig.hasNotificationLockPermission() || isSwitch) {
            val bundle = Bundle()
            // On this path NotfiLocKSetAct is started with KEY_IS_PERMISSIONS true.
            bundle.putBoolean("KEY_IS_PERMISSIONS", true)
            startNewTaskActivityWithExtras(
                NotfiLocKSetAct::class.java,
                bundle,
            )
        } else {
            startAnimActivity()
        }
        // super.onCreate runs after the routing choice in both branches, so this screen is still
        // created even when the settings screen is launched.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Load the history; the observer in [initObserver] updates the UI.
        viewModel.getHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.history.removeObservers(this)
    }

    override fun initData() {
        // The recycler is bound to the same lazy adapter that the history observer later fills.
        bind.compressList.setupRecycler(homeAdapter)

        PushUtils.pushLog(LogKeys.notifLockHomeShow)
    }

    override fun onResume() {
        super.onResume()
        // The native ad is requested again on every resume, into the notfiAd container.
        Ad.loadNativeAdThenShow(
            this,
            AdScene.APP_NOT_CLEAN_NATIVE,
            bind.notfiAd,
            false,
        )
    }
}
