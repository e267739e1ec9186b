/*
 * Runs the first-launch scan screen. It records that the screen and the privacy agreement were
 * shown, then plays a Lottie animation while the view model fills the list through the adapter.
 * When loading ends, the bottom button is unlocked. If Usage reports no active state, a tap opens
 * MainActivity directly. Otherwise the screen goes through showAdOrFinish, either from a tap or
 * when an automatic countdown ends. showAdOrFinish defers to onResume via pendingShowAd while the
 * app is in the background, and leaves for MainActivity only in the interstitial's callback.
 */
package com.belnofen.manager.ui.activity

import analytics.LogKeys
import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ext.countDownCoroutines
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.name.databinding.OneActivityScanBinding
import com.belnofen.manager.thrid.Usage
import com.belnofen.manager.ui.adapter.FirstScanAdapter
import com.belnofen.manager.ui.model.FirstScanViewModel
import app.ui.getGlobalString
import app.ui.startNewTaskActivity
import app.ui.setDebouncedClick
import config.AppConfig
import storage.KeyValueStore

class FirstScanActivity : BaseActivity<OneActivityScanBinding>() {
    private val scanAdapter by lazy { FirstScanAdapter(this) }
    private val viewModel: FirstScanViewModel by viewModels()
    private var pendingShowAd = false // 条件未满足时延后到 onResume 再展示广告
    private var countDownSkipped = false // set when the user taps before the countdown ends
    override fun createBinding(): OneActivityScanBinding = OneActivityScanBinding.inflate(layoutInflater)
    override fun getToolbar(): View = bind.titleBar

    /**
     * Back is swallowed without calling super, so the user cannot leave mid-scan; the toast reuses
     * the loading string with any "%s" placeholder blanked out.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        ToastUtils.showShort(getGlobalString(R.string.one_loading).replace("%s", ""))
    }

    /**
     * Picks up an ad request that showAdOrFinish deferred while the app was not in the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (pendingShowAd){
            showAdOrFinish()
            pendingShowAd = false
        }
    }

    override fun initView() {
        PushUtils.pushLog(LogKeys.LOG_SCAN_INIT)
        // Both flags are stored as true as soon as this screen starts, before scanning finishes.
        KeyValueStore.put(true, "KEY_IS_SHOW_FIRST_SCAN")
        KeyValueStore.put(true, "KEY_IS_PRIVACY_AGREEMENT")
    }

    override fun initData() {
        bind.run {
            // The button starts unselected, and the click listener ignores taps until the loading
            // callback selects it.
            unload.isSelected = false
            scanList.setupRecycler(scanAdapter)
            scanAnim.showLottie("first_scan_anim/file", "first_scan_anim/anim.json", true)
            // The callback runs once loading completes; it stops the animation and unlocks the
            // button.
            viewModel.startLoading(scanAdapter) {
                bind.run {
                    scanAnim.cancelAnimation()
                    unload.isSelected = true
                    if (Usage.isUsageStateActive()) {
                        // Counts down from 2, showing the remaining value on the button. At the
                        // end the ad path runs automatically unless a tap already set
                        // countDownSkipped, which prevents a second showAdOrFinish call.
                        countDownCoroutines(
                            2,
                            lifecycleScope,
                            onTick = {
                                bind.unload.text =
                                    "${getGlobalString(R.string.one_star_use)}(${it}s)"
                            },
                            onFinish = {
                                bind.unload.text =
                                    getGlobalString(R.string.one_star_use)
                                if (!countDownSkipped) showAdOrFinish()
                            }
                        )
                    }
                }
            }
        }
    }

    override fun initListener() {
        bind.run {
            unload.setDebouncedClick(500L) {
                // isSelected acts as the "loading done" gate that initData sets.
                if (unload.isSelected) {
                    if (Usage.isUsageStateActive()) {
                        countDownSkipped = true
                        showAdOrFinish()
                    } else {
                        // Without an active usage state there is no ad: the click is logged and
                        // MainActivity opens directly.
                        PushUtils.pushLog(LogKeys.LOG_SCAN_CLICK,
                            LogKeys.KEY_TIMESTAMP to  AppConfig.getLaunchTimes().toString())
                        startNewTaskActivity(MainActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.scanItems.observe(this) {
            // Empty emissions are ignored, so they never clear items already shown.
            if (it.isNotEmpty()) scanAdapter.items = it.toMutableList()
        }
    }

    private fun showAdOrFinish(){
        PushUtils.pushLog(LogKeys.LOG_SCAN_CLICK,
            LogKeys.KEY_TIMESTAMP to  AppConfig.getLaunchTimes().toString())
        // When the app is not in the foreground, the ad is put off until onResume instead of shown now.
        if (!AppUtils.isAppForeground()) { pendingShowAd = true; return}
        // MainActivity is started and this screen finished only inside the ad's completion
        // callback.
        Ad.showInterstitialAd(this, AdScene.APP_FRIST_SCAN_INT) {
            startNewTaskActivity(MainActivity::class.java)
            finish()
        }
    }
}
