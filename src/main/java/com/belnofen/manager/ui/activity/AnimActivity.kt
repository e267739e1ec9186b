/*
 * Shows a result screen after one of the app's functions runs. It reads an IntentBean from the
 * launch intent and picks a title, description and icon from its function type. It counts the
 * cleaned size down to zero, plays a Lottie animation, then shows an interstitial ad and reveals
 * up to five other functions to try. If the animation ends while the app is in the background,
 * pendingShowAd defers the ad and result to onResume. Beans of type Animating only play the
 * animation and then close, and a missing bean closes the screen at once.
 */
package com.belnofen.manager.ui.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.HandlerCompat
import coil.load
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnofen.manager.R
import com.belnofen.manager.ads.Ad
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.bean.IntentBean
import com.belnofen.manager.code.ext.isGone
import com.belnofen.manager.code.ext.FunctionJumper
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.mainHandler
import com.belnofen.manager.name.databinding.OneActivityAnimBinding
import com.belnofen.manager.thrid.Usage
import com.belnofen.manager.ui.adapter.OutcomeAdapter
import com.belnofen.manager.ui.model.AnimViewModel
import config.AppConfig
import analytics.LogKeys
import app.model.ResultFunctionBean
import app.ui.getGlobalString
import app.ui.startNewTaskActivity
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class AnimActivity : BaseActivity<OneActivityAnimBinding>() {

    private val viewModel by viewModels<AnimViewModel>()

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun createBinding(): OneActivityAnimBinding {
        return OneActivityAnimBinding.inflate(layoutInflater)
    }

    /**
     * Built lazily, so the same instance is wired to the list in initView, filled by the observer
     * in initObserver and given its click handler in initListener.
     */
    private val outcomeAdapter: OutcomeAdapter by lazy { OutcomeAdapter() }
    private var intentBean: IntentBean? = null

    override fun initView() {
        intent?.let {
            // The safe cast leaves intentBean null when the extra is absent or of another type,
            // which ends in finish() below.
            intentBean = it.getSerializableExtra("KEY_ANIM_STYLE") as? IntentBean
        }
        bind.animList.setupRecycler(
            outcomeAdapter,
        )
        PushUtils.pushLog(LogKeys.ANIM_PAGE_SHOW, LogKeys.PARAM_STATE to AppConfig.showIcon.toString())

        val bean = intentBean
        // True only for the Animating type; a null bean gives false, though the screen then
        // finishes anyway.
        val isAnim = bean?.functionEnum == FunctionEnum.Animating

        // The native ad is skipped in Animating mode, since that mode closes when the animation
        // ends and never shows a result.
        if (!isAnim) {
            Ad.loadNativeAdThenShow(
                this,
                AdScene.APP_NATIVE,
                bind.animNative,
                false
            )
        }
        Ad.loadInterstitialAd(this, AdScene.APP_INTER)

        // The function banner is shown only while Usage.isUsageStateActive() is true, which is the
        // same gate the back handler uses.
        if (Usage.isUsageStateActive()) {
            Ad.showBanner(this, AdScene.APP_FUN_BANNER, bind.animBannerView)
        }

        // If the bean is null, this block is skipped and the elvis branch finishes the activity.
        bean?.let {
            // Defaults stay in place for any type the when does not match, and for DetailClean
            // with a positive size.
            var desTitle = getGlobalString(R.string.one_outcome_17)
            var des = getGlobalString(R.string.one_outcome_16)
            var icon = R.drawable.one_outcome
            when (it.functionEnum) {
                FunctionEnum.BigFile -> {
                    desTitle = getGlobalString(R.string.one_bigfile_clean)
                }

                FunctionEnum.SoftWare -> {
                    desTitle = getGlobalString(R.string.one_software)
                }

                FunctionEnum.Virus -> {
                    desTitle = getGlobalString(R.string.one_virus_1)
                }

                FunctionEnum.Video -> {
                    desTitle = getGlobalString(R.string.one_video)
                }

                FunctionEnum.Audio -> {
                    desTitle = getGlobalString(R.string.one_audio)
                }

                FunctionEnum.PhotoClear -> {
                    desTitle = getGlobalString(R.string.one_photo_clear_result_top_title)
                }

                FunctionEnum.WhatsApp -> {
                    desTitle = getGlobalString(R.string.one_whats)
                }

                FunctionEnum.Image -> {
                    desTitle = getGlobalString(R.string.one_image)
                }

                FunctionEnum.AppLock -> {
                    desTitle = getGlobalString(R.string.one_applock13)
                    // The lock state changes only the description; both branches set the same
                    // icon.
                    if (it.isLock) {
                        des = getGlobalString(R.string.one_applock42)
                        icon = R.drawable.one_app_lock_12
                    } else {
                        des = getGlobalString(R.string.one_applock43)
                        icon = R.drawable.one_app_lock_12
                    }
                }

                FunctionEnum.NotificationLock -> {
                    desTitle = getGlobalString(R.string.one_notfi_lock_1)
                    des = getGlobalString(R.string.one_notfi_lock_11)
                }

                FunctionEnum.DetailClean -> {
                    // A DetailClean run that freed nothing, with size zero or below, gets the
                    // alternate description but keeps the default title.
                    if (it.cleanSize <= 0) {
                        des = getGlobalString(R.string.one_clean_des)
                    }
                }

                FunctionEnum.CompressionPicture -> {
                    desTitle = getGlobalString(R.string.one_photo_slimming)
                }

                FunctionEnum.SimilarPicture -> {
                    desTitle = getGlobalString(R.string.one_simpic_1)
                }

                else -> {}
            }
            bind.abTitle.setLeftTitle(desTitle)
            bind.animDes.text = des

            bind.outcomeIcon.load(icon)

            // The unit is the largest power of 1024 not above the size. For 5,242,880 bytes, the
            // first two tests fail and the third passes, so the unit is 1,048,576, the value is
            // 5.0 and the suffix is MB.
            if (it.cleanSize > 0) {
                val cleanSize = it.cleanSize
                val cleanUnit = when {
                    cleanSize < 1024 -> 1L
                    cleanSize < 1024 * 1024 -> 1024L
                    cleanSize < 1024 * 1024 * 1024 -> 1024 * 1024L
                    else -> 1024 * 1024 * 1024L
                }
                val cleanSizeValue =
                    if (it.cleanSize < 0L) -1.0 else (it.cleanSize.toDouble() / cleanUnit)
                val cleanSizeUnit = when {
                    cleanSize < 1024 -> "B"
                    cleanSize < 1024 * 1024 -> "KB"
                    cleanSize < 1024 * 1024 * 1024 -> "MB"
                    else -> "GB"
                }
                val tvSize = bind.animCleanSize
                // Counts from the computed value down to 0 over five seconds and formats each
                // frame with two decimals and the unit, for example 5.00MB down to 0.00MB.
                val animator = ValueAnimator.ofFloat(cleanSizeValue.toFloat(), 0f)
                animator.duration = 5000
                animator.addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Float
                    tvSize.text = "%.2f%s".format(animatedValue, cleanSizeUnit)
                }
                animator.start()
            }

            if (!isAnim) {
                val cleanType = it.functionEnum.typeId.toString()
                // The start event records "1" if the app is in the foreground and "2" otherwise.
                val state = if (AppUtils.isAppForeground()) "1" else "2"
                PushUtils.pushLog(
                    LogKeys.ANIM_START,
                    LogKeys.PARAM_CLEAN_TYPE to cleanType,
                    LogKeys.PARAM_STATE to state
                )
            }

            // The trailing lambda logs "anim end" and then either closes the screen or moves on to
            // the ad and the result.
            bind.animView.showLottie(
                it.animStyle.image,
                it.animStyle.json,
                isAnim,
                {
                    LogUtils.log(LogUtils.D, "AnimActivity", "anim end")
                    // Animating mode has no result step, so it only closes the screen.
                    if (it.functionEnum == FunctionEnum.Animating) {
                        finish()
                    } else {
                        PushUtils.pushLog(
                            LogKeys.ANIM_END,
                            LogKeys.PARAM_CLEAN_TYPE to it.functionEnum.typeId.toString()
                        )
                        // show the ad right away, otherwise wait for onResume
                        if (AppUtils.isAppForeground()) {
                            // The banner is hidden before the interstitial, and showAD runs in the
                            // ad's callback to reveal the result.
                            bind.animBannerView.setGone()
                            Ad.showInterstitialAd(this@AnimActivity, AdScene.APP_INTER) {
                                showAD(it)
                            }
                        } else {
                            // The ad and result wait for onResume, so they do not appear while the
                            // app is not in view.
                            pendingShowAd = true
                        }

                    }
                },
            )
        } ?: finish()
    }

    /**
     * Set when the animation ends while the app is not in the foreground, and consumed in
     * onResume. Otherwise the ad is shown straight from the end callback.
     */
    private var pendingShowAd = false

    override fun initObserver() {
        viewModel.outcomeItems.observe(this) {
            // The adapter gets a mutable copy of each emitted list.
            outcomeAdapter.setItems(it.toMutableList())
        }

        getAppViewModel().avmDataComplete.observe(this) {
            // Only a true value posts a runnable; null and false are ignored, and each true posts
            // another one.
            if (it == true) {
                // Posted on mainHandler 3 seconds after a true close event, with this activity as
                // its token, so onDestroy removes it if the activity is destroyed first.
                HandlerCompat.postDelayed(mainHandler(), ActivityRunnable(this, DEFAULT_FLAG), this, 3000)
            }
        }
    }

    companion object {
        /**
         * Passed to ActivityRunnable as its flag argument when the delayed runnable is posted.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onResume() {
        super.onResume()
        // The flag can only be set inside the non-null bean branch of initView, so the !! below
        // holds. The flag is cleared so that later resumes do not show the ad again.
        if (pendingShowAd) {
            PushUtils.pushLog(LogKeys.ANIM_AD_RESUME)
            val functionEnum = intentBean!!
            bind.animBannerView.setGone()
            Ad.showInterstitialAd(this, AdScene.APP_INTER) {
                showAD(functionEnum)
            }
            pendingShowAd = false
        }
    }

    /**
     * Replaces the loading state with the result state. The suggestions leave out the current
     * function and take a random five, or fewer if fewer remain.
     */
    private fun showAD(it: IntentBean) {
        bind.abTitle.setVisible()
        bind.outcomeState.setVisible()
        bind.animState.setGone()

        val value = viewModel.outcomeData
        // postValue hands the list to the observer in initObserver, which submits it to the
        // adapter.
        viewModel.outcomeItems.postValue(
            value.filter { o ->
                o.type != it.functionEnum
            }.shuffled().take(5).toMutableList()
        )

        PushUtils.pushLog(LogKeys.ANIM_RESULT, LogKeys.PARAM_CLEAN_TYPE to it.functionEnum.typeId.toString())
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // A hidden result state means the animation or ad is still running, so back is refused
        // with a toast. The toast text has its %s placeholder removed.
        if (bind.outcomeState.isGone()) {
            ToastUtils.showShort(getGlobalString(R.string.one_loading).replace("%s", ""))
        } else {
            // When the usage state is active, an interstitial runs before MainActivity opens; the
            // back event is logged at once, without waiting for the ad.
            if (Usage.isUsageStateActive()) {
                Ad.showInterstitialAd(this, AdScene.APP_FUN_BACK_INT) {
                    startNewTaskActivity(MainActivity::class.java)
                }
            } else {
                startNewTaskActivity(MainActivity::class.java)
            }
            PushUtils.pushLog(LogKeys.ANIM_BACK)
        }
    }

    override fun initListener() {
        // The toolbar's left button goes through the same guarded back handling.
        bind.abTitle.setLeftClick { onBackPressed() }
        // A 500 ms debounce keeps repeated taps from starting MainActivity more than once.
        bind.animGoMain.setDebouncedClick(500L) {
            startNewTaskActivity(MainActivity::class.java)
            PushUtils.pushLog(LogKeys.ANIM_GO_MAIN)
        }
        // Each suggestion is a ResultFunctionBean, and FunctionJumper opens the function named by
        // its type.
        outcomeAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            val o = adapter.items[position] as ResultFunctionBean
            FunctionJumper.jumpFunction(this, o.type, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every callback and message posted with this activity as token, so the delayed
        // runnable cannot run after the screen is gone.
        mainHandler().removeCallbacksAndMessages(this)
        Ad.destroyBanner()
    }
}
