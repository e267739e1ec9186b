/*
 * Lists installed apps with their lock state and lets the user toggle the lock on each one.
 * initView asks AppLockViewModel to load the list, and the observer fills the adapter and marks
 * the app-wide data as loaded. Tapping a locked app unlocks it at once. Locking an app needs both
 * usage-stats access and the overlay permission; without them the user is sent to AppLockPerAct.
 * After a toggle an animation screen opens and this one closes. A one-time guide overlay is
 * controlled by an MMKV flag.
 */
package com.belnofen.manager.ui.activity.applock

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityApplockSetBinding
import com.belnofen.manager.ui.adapter.AppLockAdapter
import com.belnofen.manager.ui.model.AppLockViewModel
import com.tencent.mmkv.MMKV
import config.AppConfig
import app.model.LockedBean
import app.ui.startNewTaskActivity
import app.ui.startNewTaskActivityWithExtras
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class AppLockHomeAct : BaseActivity<OneActivityApplockSetBinding>() {
    private val viewModel by viewModels<AppLockViewModel>()

    private val lockAdapter by lazy {
        AppLockAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startAnimActivity()
    }

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun createBinding(): OneActivityApplockSetBinding {
        return OneActivityApplockSetBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is also removed here explicitly when the screen is destroyed, so the
        // adapter is not updated afterwards.
        viewModel.lockApps.removeObservers(this)
    }


    override fun onResume() {
        super.onResume()
        Ad.showBanner(
            this, AdScene.APP_FUN_BOTTOM_BANNER, bind.brBanner
        )
    }


    override fun initView() {
        viewModel.getLockApps()
    }

    override fun initData() {
        bind.abList.setupRecycler(lockAdapter)
        // The default of true means the guide shows on the first visit; writing false right away
        // hides it on every later visit, even if it was never tapped.
        if (MMKV.defaultMMKV().decodeBool("KEY_APP_LOCK_GUIDE", true) ?: true) {
            bind.guide.setVisible()
            MMKV.defaultMMKV().encode("KEY_APP_LOCK_GUIDE", false)
        }
    }

    override fun initListener() {
        bind.abTitle.setRightClick {
            val bundle = Bundle().apply {
                putBoolean("KEY_IS_CHANGE_PWD", true)
                // Tells the password screen whether the stored password has four characters or
                // fewer. For example, "1234" gives true and "123456" gives false.
                putBoolean("KEY_IS_FOUR_PWD", AppConfig.getLockPassword().length <= 4)
            }
            startNewTaskActivityWithExtras(
                AppLockPwdSetAct::class.java, bundle
            )
        }

        // The 200 ms debounce ignores rapid repeat taps, so one tap toggles an item only once.
        lockAdapter.setDebouncedItemClick(200) { adapter, _, position ->
            val act = this
            val item = adapter.items[position] as LockedBean
            val isLock = item.isLock
            val packageName = item.packAgeName
            // Unlocking is always allowed and needs no permission check.
            if (isLock) {
                AppConfig.setAppLocked(packageName, false)
                startAnimActivity(AnimStyle.ANIM_LOCK, FunctionEnum.AppLock, showLock = false)
                // Finishing means the list is rebuilt with the new lock state the next time this
                // screen is opened.
                finish()
            } else if (XXPermissions.isGranted(
                    act, "android.permission.PACKAGE_USAGE_STATS"
                ) && XXPermissions.isGranted(
                    act, "android.permission.SYSTEM_ALERT_WINDOW"
                )
            ) {
                AppConfig.setAppLocked(packageName, true)
                startAnimActivity(AnimStyle.ANIM_LOCK, FunctionEnum.AppLock, showLock = true)
                finish()
            } else {
                // This screen stays open, because AppLockPerAct closes itself once both
                // permissions are granted and the user returns here to tap the app again.
                startNewTaskActivity(AppLockPerAct::class.java)
            }
        }


        bind.guide.setDebouncedClick(500) {
            bind.guide.setGone()
        }
    }

    override fun initObserver() {
        // The observer stays active whatever the lifecycle state, until this screen is destroyed.
        viewModel.lockApps.observeUntilDestroyed {
            // The observed list is copied into a new mutable list before it is handed to the
            // adapter.
            lockAdapter.setItems(it.toMutableList())
            // Marks the shared view model's data as complete once the first list arrives.
            getAppViewModel().avmDataComplete.value = true
        }
    }
}
