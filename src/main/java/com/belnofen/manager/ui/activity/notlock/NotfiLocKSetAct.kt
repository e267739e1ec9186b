/*
 * Shows a notification lock settings screen with a master switch and a list of apps, each with its
 * own switch. initView asks the view model for the app list. Each appList emission fills the
 * adapter in initObserver. A row tap flips that app and saves the switched-off packages in MMKV,
 * but only while the master flag is on. The master switch either turns the lock off after a
 * confirmation dialog or turns it on at once, then recomputes every row and re-posts the list so
 * the observer redraws it.
 */
package com.belnofen.manager.ui.activity.notlock

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.LoadingManager
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.name.databinding.OneActivityNotfilockSetBinding
import com.belnofen.manager.ui.adapter.NotificationSetAdapter
import com.tencent.mmkv.MMKV
import config.AppConfig
import analytics.LogKeys
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick
import unnamed.NotificationLockViewModel

class NotfiLocKSetAct : BaseActivity<OneActivityNotfilockSetBinding>() {

    private val viewModel: NotificationLockViewModel by viewModels()
    private val setAdapter by lazy { NotificationSetAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras count as false, so startAnimActivity runs only when the caller set
        // KEY_IS_PERMISSIONS to true.
        if (intent.extras?.getBoolean("KEY_IS_PERMISSIONS", false) == true) {
            startAnimActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner is requested again on every resume, not only on first creation.
        Ad.showBanner(this, AdScene.APP_FUN_BOTTOM_BANNER, bind.adBanner)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.appList.removeObservers(this)
    }

    override fun createBinding(): OneActivityNotfilockSetBinding {
        return OneActivityNotfilockSetBinding.inflate(layoutInflater)
    }

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun initView() {
        viewModel.getAppList()
    }

    override fun initData() {
        bind.abList.setupRecycler(setAdapter)
        // The loading view stays on the list until the first appList emission removes it in
        // initObserver.
        LoadingManager.addLoadingView(bind.abList)

        // The switch shows the stored master flag, not a value kept in the view.
        bind.nflkSwitch.isSelected = AppConfig.isNotificationLockSwitchOn()
    }

    override fun initListener() {

        // Taps within 200 ms are dropped. While the master flag is off, a tap only logs and leaves
        // the row unchanged.
        setAdapter.setDebouncedItemClick(200L) { adapter, _, i ->
            (adapter as NotificationSetAdapter).apply {
                if (AppConfig.isNotificationLockSwitchOn()) {
                    val pos = i
                    val uiModel = items[pos]

                    // The row is flipped before saving, and notifyItemChanged runs even if saving
                    // fails, so the screen can show a state that was not stored.
                    uiModel.isSwitchOn = !uiModel.isSwitchOn

                    // Persist the set of switched-off packages (left alone by the lock) as JSON in MMKV
                    runCatching {
                        val type = GsonUtils.getSetType(String::class.java)
                        // A missing key decodes to an empty string, which Gson parses to null, so
                        // a new empty set is used instead.
                        val set =
                            GsonUtils.fromJson<HashSet<String>>(
                                MMKV.defaultMMKV().decodeString("KEY_NOTIFICATION_LOCK_APPS") ?: "",
                                type
                            ) ?: HashSet()
                        if (!uiModel.isSwitchOn) {
                            // A row with no package info is stored as an empty string. For
                            // example, turning off "b" when the set is {"a"} saves {"a","b"}, and
                            // turning "a" back on then saves {"b"}.
                            set.add(uiModel.info?.packageName ?: "")
                        } else {
                            set.remove(uiModel.info?.packageName ?: "")
                        }
                        val str = GsonUtils.getGson().toJson(set, type)
                        MMKV.defaultMMKV().encode("KEY_NOTIFICATION_LOCK_APPS", str)
                    }.onFailure {
                        LogUtils.log(3, "lock", it.message)
                    }
                    notifyItemChanged(pos)
                } else {
                    LogUtils.log(3, "lock", "close")
                }
            }
        }

        // The current state comes from AppConfig, so the 500 ms debounce guards against double
        // toggles.
        bind.nflkSwitch.setDebouncedClick(500L) {
            val isOpen = AppConfig.isNotificationLockSwitchOn()
            if (isOpen) {
                // Turning off needs confirmation. Cancelling changes nothing, and only the agree
                // callback clears the switch, writes false and logs "2".
                showHintDialog(this,
                    getGlobalString(R.string.one_virus_16),
                    getGlobalString(R.string.one_notfi_lock_13),
                    getGlobalString(R.string.one_cancel),
                    getGlobalString(R.string.one_confirm),
                    listener = {
                        agreeListener = {
                            bind.nflkSwitch.isSelected = false
                            MMKV.defaultMMKV().encode("KEY_NOTIFICATION_LOCK_SWITCH", false)

                            PushUtils.pushLog(LogKeys.NOTFICATION_LOCK, Pair(LogKeys.NAME, "2"))

                            ToastUtils.showShort(getGlobalString(R.string.one_applock33))
                        }
                    }
                )
            } else {
                // Turning on happens at once with no dialog. A row is on unless its package is in
                // the stored list.
                bind.nflkSwitch.isSelected = true
                val apps = AppConfig.getNotificationLockApps()
                viewModel.apply {
                    appList.value?.forEach { surfer ->
                        surfer.isSwitchOn = !apps.contains(surfer.info?.packageName)
                        surfer.isSwitchOn = !apps.contains(surfer.info?.packageName)
                    }
                    // Posting the same list again makes the observer call setItems with the
                    // updated rows. While the list is still loading there is nothing to post (a null
                    // post would replace the pending list and crash the observer).
                    appList.value?.let { appList.postValue(it) }
                }
                // The "1" event is logged before the flag is written.
                PushUtils.pushLog(LogKeys.NOTFICATION_LOCK, Pair(LogKeys.NAME, "1"))
                MMKV.defaultMMKV().encode("KEY_NOTIFICATION_LOCK_SWITCH", true)
            }
        }
    }

    override fun initObserver() {

        // Each emission replaces all adapter items with a copy of the list, removes the loading
        // view and sets avmDataComplete to true.
        viewModel.appList.observeUntilDestroyed {
            setAdapter.setItems(it.toMutableList())
            LoadingManager.removeLoadingView(bind.abList)
            getAppViewModel().avmDataComplete.value = true
        }

    }
}
