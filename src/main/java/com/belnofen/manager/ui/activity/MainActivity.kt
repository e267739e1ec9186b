/*
 * Runs the app's main screen. It fills a three-column file grid and a tool list from
 * MainViewModel, shows the scanned clean size from DetailCleanViewMdel, and sends item taps to
 * FunctionJumper. A notification-launched Intent is kept in the companion's launchIntent, and
 * intentPending is raised in onCreate or onNewIntent. Both are consumed and cleared by the
 * avmCloseSummons observer, and intentPending also keeps the feature guide from showing on return
 * to the app. Each resume rechecks permissions, restarts the notification service and scan, sends
 * one-time timed log events, and reloads the native ad.
 */
package com.belnofen.manager.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.belnofen.manager.mainHandler
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.FunctionJumper
import com.belnofen.manager.code.ext.PermissionsExt
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ext.appendRelativeSize
import com.belnofen.manager.code.ext.showFeatureGuide
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.ExitHomeUtils
import com.belnofen.manager.code.utils.LifecycleUtils
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FCMEnum
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityMainBinding
import com.belnofen.manager.service.LockedListener
import com.belnofen.manager.service.NotificationForegroundService
import com.belnofen.manager.ui.adapter.MainFileAdapter
import com.belnofen.manager.ui.adapter.MainToolMultiAdapter
import com.belnofen.manager.ui.dialog.FinishDialog
import com.belnofen.manager.ui.model.DetailCleanViewMdel
import com.belnofen.manager.ui.model.MainViewModel
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import app.model.ExitHintBean
import entry.MainFunctionItem
import app.ui.getGlobalString
import app.ui.startNewTaskActivity
import app.ui.runIfIntervalElapsed
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick
import config.AppConfig
import analytics.LogKeys
import storage.KeyValueStore

class MainActivity: BaseActivity<OneActivityMainBinding>() {
    /**
     * Starts at 0, so on any real clock the first back press always takes the toast branch of
     * onBackPressed.
     */
    private var lastBackPressTime = 0L // 上次点击返回键的时间戳
    private val exitIntervalMs = 2000L // 双击间隔时间（ms）

    companion object {
        // 静态属性，保存最近收到的 Intent
        var launchIntent: Intent? = null
    }

    /**
     * Supplies the topFunctions and functions lists that initObserver hands to the two adapters.
     */
    val mainViewModel by viewModels<MainViewModel>()
    /**
     * Scanned from onResume; its groupedItems and totalSize drive the size label next to the clean
     * button.
     */
    private val detailCleanViewModel by viewModels<DetailCleanViewMdel>()

    override fun createBinding(): OneActivityMainBinding {
        return OneActivityMainBinding.inflate(layoutInflater)
    }

    override fun getToolbar(): View {
        return bind.titleBar
    }

    override fun initData() {
        // Top functions are laid out three per row; the tool list uses setupRecycler's default
        // layout.
        bind.mainListFile.setupRecycler(
            mainFileAdapter,
            GridLayoutManager(this, 3))

        bind.mainListTool.setupRecycler(
            mainToolAdapter,)
        PermissionsExt.getNotificationServicePermissions(this)
        Ad.loadInterstitialAd(this, AdScene.APP_INTER)
        PushUtils.pushLog(LogKeys.mainPageShowLog)

    }
    /**
     * 是否有待处理的带参 Intent
     */
    var intentPending = false
    /**
     * Lazily created on first use, so initData, initListener and initObserver all work on the same
     * two adapter instances.
     */
    private val mainFileAdapter by lazy { MainFileAdapter() }
    private val mainToolAdapter by lazy { MainToolMultiAdapter() }

    override fun initListener() {
        // The cast assumes every adapter item is a MainFunctionItem.
        mainFileAdapter.setDebouncedItemClick(interval = 200) { adapter, _, position ->
            val item = adapter.items[position] as MainFunctionItem
            FunctionJumper.jumpFunction(this, item.functionType, false)
        }
        // The tool list mixes title rows with function rows; taps on title rows are ignored
        // because they have no target function.
        mainToolAdapter.setDebouncedItemClick(interval = 200) { adapter, _, position ->
            val item = adapter.items[position] as MainFunctionItem
            if (!item.isTitle) FunctionJumper.jumpFunction(this, item.functionType, false)
        }
        bind.mainReanlClean.setDebouncedClick(500) {
            FunctionJumper.jumpFunction(this, FunctionEnum.DetailClean, false)
        }
        bind.titleBar.setRightClick {
            startNewTaskActivity(SetActivity::class.java)
        }
        bind.mainPerPer.setDebouncedClick(500) {
            // Opens the system page for notification access; onResume hides this banner once the
            // permission is granted.
            XXPermissions.startPermissionActivity(this, Permission.NOTIFICATION_SERVICE)
        }
        bind.titleBar.setLeftClick{
        }
    }

    override fun initObserver() {
        // The lists are handed over once here rather than observed.
        mainFileAdapter.setItems(mainViewModel.topFunctions)
        mainToolAdapter.setItems(mainViewModel.functions)
        // Runs each time the scan regroups its results; the emitted value is ignored and only
        // totalSize is read.
        detailCleanViewModel.groupedItems.observe(this) { _ ->
            if (detailCleanViewModel.totalSize > 0) {
                bind.mainCleanSize.apply {
                    val size = detailCleanViewModel.totalSize
                    // 按字节数换算成合适的单位
                    val sizePair = if (size < 1024L) {
                        Pair(size.toDouble(), "B")
                    } else if (size < 1048576L) {
                        Pair(size / 1024.0, "KB")
                    } else if (size < 1073741824L) {
                        Pair(size / 1048576.0, "MB")
                    } else {
                        Pair(size / 1073741824.0, "GB")
                    }
                    // Rounds to a whole number, so 1,536 bytes (1.5 KB) shows as "2", followed by
                    // the unit at half the text size.
                    text = String.format("%.0f", sizePair.first)
                    appendRelativeSize(sizePair.second, 0.5f)
                    setVisible()
                }
            } else {
                bind.mainCleanSize.setGone()
            }
        }
        // Receives the app-wide return-to-app Boolean, and the body runs through
        // runIfIntervalElapsed with a 400 ms interval.
        getAppViewModel().avmAppBackListener.observeUntilDestroyed {
            runIfIntervalElapsed(400) {
                val appConfig = AppConfig.getConfig()
                // With no config, switch falls back to 0 (so result is false) and time to 10
                // seconds.
                val switch = appConfig?.v5 ?: 0
                val time = appConfig?.q2 ?: 10L
                val timeLong = MMKV.defaultMMKV().decodeLong("KEY_APP_ON_BACK_TIME") ?: 0L
                // Seconds since the stored KEY_APP_ON_BACK_TIME millis: stored 1,000,000 and now
                // 1,015,000 gives 15, which is ≥ 10, so result is true when switch is 1.
                val duringTime = (System.currentTimeMillis() - timeLong) / 1000
                val result = switch == 1 && duringTime >= time
                LogUtils.log(
                    LogUtils.D,
                    "Rounding",
                    "canShowGuidingPage switch = $switch during = $duringTime time = $time result = $result"
                )
                // The signal is set back to false before the delayed post, so a redelivered true
                // does not queue the interstitial a second time.
                if (it && result) {
                    getAppViewModel().avmAppBackListener.value = false
                    mainHandler().postDelayed({
                        showGuidingPage()
                    }, 500)
                }
                // When the interstitial is not due, the feature guide shows instead, unless a
                // notification Intent is still pending.
                if (it && !result && !intentPending) {
                    LogUtils.log(LogUtils.D, "Rounding", "showFun")
                    showFeatureGuide()
                }
            }
        }

        getAppViewModel().avmCloseSummons.observeUntilDestroyed {
            // The summons is reset to false at once, so each true value routes the stored Intent
            // only once.
            if (it && !isFinishing) {
                getAppViewModel().avmCloseSummons.value = false
                MainActivity.launchIntent?.extras?.apply {
                    // Both extras default to 0 when missing. Type 1 looks up FunctionEnum by
                    // typeId, with 101 opening settings instead. Type 3 does nothing. Any other
                    // type maps an FCMEnum typeId to its funType.
                    val type = getInt("CLICK_NOT_TYPE", 0)
                    val funtion = getInt("CLICK_NOT_FUN_TYPE", 0)
                    when (type) {
                        1 -> {
                            if (funtion == 101) {
                                startNewTaskActivity(SetActivity::class.java)
                            } else
                                FunctionEnum.values().forEach {
                                    // Every enum entry whose typeId matches is jumped to, so two
                                    // entries sharing an id would open two screens.
                                    if (it.typeId == funtion) FunctionJumper.jumpFunction(
                                        this@MainActivity,
                                        it,
                                        false
                                    )
                                }
                        }

                        3 -> {
                        }

                        else -> {
                            FCMEnum.values().forEach {
                                if (it.typeId == funtion) FunctionJumper.jumpFunction(
                                    this@MainActivity,
                                    it.funType,
                                    false
                                )
                            }
                        }
                    }
                }
                // Cleared even when the Intent had no extras, so a later summons finds nothing to
                // route.
                MainActivity.launchIntent = null
                intentPending = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every launch Intent is stored, but only one with extras marks work as pending and is
        // passed to handleNotificationClick.
        launchIntent =intent
        // 处理启动时的Intent
        intent?.extras?.let {
            intentPending = true
            MainViewModel.handleNotificationClick(intent,true)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An Intent delivered to the running instance follows the same path as in onCreate,
        // replacing any earlier stored Intent.
        launchIntent = intent
        intent.extras?.let {
            intentPending = true
            MainViewModel.handleNotificationClick(intent,true)
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared here, and onResume binds again when notification access is granted,
        // so binding is paired with each foreground period.
        if (NotificationForegroundService.isBound) {
            unbindService(NotificationForegroundService.connection)
            NotificationForegroundService.isBound = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LifecycleUtils.isFirstLaunch = true
        LifecycleUtils.isFirstSplash = true
        // Set to false so the guiding-page path does not run from a stale back signal after this
        // activity is gone.
        getAppViewModel().avmAppBackListener.value = false
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so coming back from the settings page updates the banner.
        if (XXPermissions.isGranted(this, Permission.NOTIFICATION_SERVICE)){
            bind.mainPerPer.setGone()
        }else{
            bind.mainPerPer.setVisible()
        }


        // The scan runs on every resume, but only with all-files access; its results feed the
        // groupedItems observer above.
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE))
            detailCleanViewModel.startScan(0L)

        LockedListener.refreshLock(false)
        // The service is started with the START_SERVICE action and then bound with BIND_IMPORTANT
        // through the shared connection that onPause unbinds.
        if (XXPermissions.isGranted(appContext(), Permission.NOTIFICATION_SERVICE)) {
            val serviceIntent = Intent(this, NotificationForegroundService::class.java).apply {
                action = "START_SERVICE"
            }
            startService(serviceIntent)

            //执行授权成功之后的逻辑
            val serviceIntent1 = Intent(this, NotificationForegroundService::class.java)
            bindService(
                serviceIntent1,
                NotificationForegroundService.connection,
                Context.BIND_IMPORTANT
            )
        }
        // Each of the three flags defaults to true and is written false through KeyValueStore
        // after it fires. All three compare against the same AppConfig.getAdjustTime(): if that
        // was 13 hours ago, only the 12-hour FFS log fires now.
        if (MMKV.defaultMMKV().decodeBool("KEY_ADJUST_EVENT_NEXT_DAYS", true) != false) {
            val lastEventTime = AppConfig.getAdjustTime()
            if (System.currentTimeMillis() - lastEventTime >= TimeUnit.HOURS.toMillis(24)) {
                // 距离上次事件超过24小时，可以发送新事件
                LogUtils.log(LogUtils.D, "PushUtils", "adjust trackEvent")
                Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
                KeyValueStore.put(false, "KEY_ADJUST_EVENT_NEXT_DAYS")
            }
        }

        if (MMKV.defaultMMKV().decodeBool("KEY_ADJUST_EVENT_NEXT_DAYSFFS", true) != false) {
            val lastEventTime = AppConfig.getAdjustTime()
            if (System.currentTimeMillis() - lastEventTime >= TimeUnit.HOURS.toMillis(12)) {
                // 距离上次事件超过12小时，可以发送新事件
                PushUtils.pushLog(LogKeys.adjustFfsLog)
                KeyValueStore.put(false, "KEY_ADJUST_EVENT_NEXT_DAYSFFS")
            }
        }

        if (MMKV.defaultMMKV().decodeBool("KEY_ADJUST_EVENT_NEXT_DAYSFTT", true) != false) {
            val lastEventTime = AppConfig.getAdjustTime()
            if (System.currentTimeMillis() - lastEventTime >= TimeUnit.HOURS.toMillis(24)) {
                // 距离上次事件超过24小时，可以发送新事件
                PushUtils.pushLog(LogKeys.adjustFttLog)
                KeyValueStore.put(false, "KEY_ADJUST_EVENT_NEXT_DAYSFTT")
            }
        }

        // Reloaded on every resume; the exit dialog's dismiss listener reloads it into the same
        // container.
        Ad.loadNativeAdThenShow(this, AdScene.APP_HOME_NATIVE, bind.mainNative, false)
    }

    /**
     * The guiding page for a user back after a while: the rounding interstitial.
     */
    private fun showGuidingPage() {
        // The empty callback means nothing else happens after the rounding interstitial.
        Ad.showInterstitialAd(this, AdScene.APP_ROUNDING_INT) {}
    }

    /**
     * super is never called, so back never finishes this activity; the exit paths send the user to
     * the home screen instead.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Presses at 10,000 and 11,500 ms are 1,500 apart, which is not above 2,000, so the exit
        // branch runs; a press at 12,500 would toast again and reset the timer.
        if (currentTime - lastBackPressTime > exitIntervalMs) {
            ToastUtils.showShort(getGlobalString(R.string.one_man_exit))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            val homeList: List<ExitHintBean> = ExitHomeUtils.exitData.value
            // Only hints whose isShow is false are candidates, and one is picked at random; an
            // empty list goes straight to the home screen.
            val exitBean = homeList.filter { !it.isShow }.randomOrNull()
            if (exitBean != null) {
                PushUtils.pushLog(LogKeys.exitDialogShow, LogKeys.indexKey to exitBean.index.toString())
                FinishDialog(exitBean, this).apply {
                    // Confirm logs and opens the hint's function, cancel goes to the home screen,
                    // and dismiss reloads the home native ad.
                    setListener {
                        agreeListener = {
                            PushUtils.pushLog(LogKeys.exitDialogConfirm, LogKeys.indexKey to exitBean.index.toString())
                            FunctionJumper.jumpFunction(this@MainActivity, exitBean.functionType, false)
                        }
                        cancelListener = {
                            ActivityUtils.startHomeActivity()
                        }
                        disappearListener = {
                            Ad.loadNativeAdThenShow(this@MainActivity, AdScene.APP_HOME_NATIVE, this@MainActivity.bind.mainNative, false)
                        }
                    }
                }.show()
            } else {
                ActivityUtils.startHomeActivity()
            }
        }
    }

}
