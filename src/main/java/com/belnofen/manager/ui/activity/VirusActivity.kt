/*
 * Runs a scan screen. initData starts the scan through VirusViewModel, and three LiveData
 * observers then drive the UI. The app list sets up the progress bar and hands off to showLoading,
 * which routes to a result or clean-animation screen. Per-app progress updates the bar, percent,
 * name and finding count. Errors show dialogs with a retry limit. Back asks for confirmation until
 * an error dialog has appeared, and onResume stamps the visit time in AppConfig.
 */
package com.belnofen.manager.ui.activity

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.NetworkUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.AnimLifecycleObserver
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ext.isGone
import com.belnofen.manager.code.ext.showLottie
import com.belnofen.manager.code.ext.startDotsAnimation
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityVirusBinding
import com.belnofen.manager.ui.model.VirusViewModel
import config.AppConfig
import analytics.LogKeys
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.getCompatColor
import app.ui.startNewTaskActivityWithExtras

class VirusActivity : BaseActivity<OneActivityVirusBinding>() {
    /**
     * Holds the running dots text animation on oneVirscan so it can be cancelled before a new one
     * replaces it.
     */
    private var scanAnimator: ValueAnimator? = null
    private val viewModel by viewModels<VirusViewModel>()
    private var animStarted = false // Lottie scan animation already shown

    override fun getToolbar(): View =
        bind.oneVrTitleBar

    override fun createBinding(): OneActivityVirusBinding {
        return OneActivityVirusBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        // An empty list skips the scan and goes straight to the clean animation. Every branch here
        // calls finish so this screen does not stay behind the next one.
        viewModel.listAppInfo.observe(this) { info ->
            if (info.isNotEmpty()) {
                // The max equals the list size so that loadPackage's index + 1 reaches the max on
                // the last app.
                bind.virusScheduleProgressBar.max = info.size
                scanAnimator?.cancel()
                scanAnimator = startDotsAnimation(
                    bind.oneVirscan, R.string.one_virus_5,
                    this@VirusActivity)
                // The callback receives the findings. A non-empty result travels as a serializable
                // ArrayList under "KEY_VIRUS_OUTCOME" to VirusResultActivity.
                viewModel.showLoading(info) {
                    if (it.size > 0) {
                        val bundle = Bundle()
                        bundle.putSerializable("KEY_VIRUS_OUTCOME", it as ArrayList<*>)
                        startNewTaskActivityWithExtras(
                            VirusResultActivity::class.java, bundle
                        )
                        finish()
                    } else {
                        startAnimActivity(animStyle = AnimStyle.ANIM_CLEAN, function = FunctionEnum.Virus)
                        finish()
                    }
                }
            } else {
                startAnimActivity(animStyle = AnimStyle.ANIM_CLEAN, function = FunctionEnum.Virus)
                finish()
            }
        }
        viewModel.loadPackage.observe(this) {
            // The index is zero-based, hence the + 1.
            bind.virusScheduleProgressBar.progress = it.index + 1
            // The wait image is swapped for the Lottie animation once, on the first progress event
            // only.
            if (!animStarted) {
                bind.virusWaitHintImage.setGone()
                bind.oneVrAnim.showLottie("virus_anim/file", "virus_anim/anim.json")
                animStarted = true
            }
            if (bind.virusScheduleText.isGone()) {
                bind.virusScheduleText.setVisible()
            }
            // scanned share of the app list in percent
            val schedule = ((it.index + 1).toDouble() * 10 / viewModel.listAppInfo.value!!.size * 10).toInt()
            // For example, index 4 of 10 apps gives 5 * 10 / 10 * 10 = 50. Division on doubles
            // keeps the fraction until toInt truncates, so 1 of 3 apps shows 33.
            bind.virusHintText.text = String.format("%d", schedule)
            if (bind.virusScheduleText.isGone()) {
                bind.virusScheduleText.visibility
            }
            bind.virusNameText.text = it.name
            // An entry with count 6 or more counts as a finding. It raises foundCount, shown
            // through one_virus_6, and switches the texts to the warning color.
            if (it.count >= 6) {
                foundCount++
                val headerView = bind.virusHeaderText
                if (headerView.isGone()) {
                    headerView.setVisible()
                }
                headerView.text = formatString(R.string.one_virus_6, foundCount)
                bind.virusHintText.setTextColor(getCompatColor(R.color.one_FFAA00))
                bind.virusScheduleText.setTextColor(getCompatColor(R.color.one_FFAA00))
                val contentLayout = bind.virusRootLayout
                val startColor = getCompatColor(R.color.one_24CD68)
                val endColor = getCompatColor(R.color.one_FF7D21)
                // Each finding starts another one-second background fade between the two colors.
                // The fade is registered with AnimLifecycleObserver on this activity's lifecycle.
                val animator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
                animator.duration = 1000
                animator.addUpdateListener {
                    val color = it.animatedValue as Int
                    contentLayout.setBackgroundColor(color)
                }
                val lifecycleObserver = AnimLifecycleObserver(animator, this@VirusActivity)
                lifecycle.addObserver(lifecycleObserver)
                animator.start()
            }
        }
        viewModel.errorData.observe(this) {
            // With no network, the dialog only offers leaving, and both of its buttons finish the
            // screen.
            if (!NetworkUtils.isConnected()) {
                // Setting dialogShown lets a later back press leave without the confirmation
                // dialog.
                dialogShown = true
                val message = getGlobalString(R.string.one_virus_15)
                val title = getGlobalString(R.string.one_virus_9)
                showHintDialog(this, null, title, null, message,
                    {
                        agreeListener = { finish() }
                        cancelListener = { finish() }
                    })
            } else {
                val buttonName: String
                val title: String
                // Counts errors that occur while connected. The first error (count 1) offers a
                // retry via starScanVirus. From the second error on, title one_virus_14 is shown
                // and agree closes the screen.
                retryCount++
                if (retryCount >= 2) {
                    title = getGlobalString(R.string.one_virus_14)
                    buttonName = getGlobalString(R.string.one_virus_15)
                } else {
                    title = getGlobalString(R.string.one_virus_12)
                    buttonName = getGlobalString(R.string.one_virus_13)
                }
                dialogShown = true
                showHintDialog(this, null, title, null, buttonName, {
                        agreeListener = agree@{
                            if (retryCount >= 2) {
                                finish()
                                return@agree
                            }
                            PushUtils.pushLog(LogKeys.VIRUS_RETRY)
                            viewModel.starScanVirus(this@VirusActivity)
                        }
                        cancelListener = { finish() }
                    })
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        // The initial dots text uses one_virus_3. The list observer later cancels it and starts
        // one with one_virus_5.
        scanAnimator = startDotsAnimation(
            bind.oneVirscan, R.string.one_virus_3,
            this)
        viewModel.starScanVirus(this)
        bind.oneVrTitleBar.setLeftClick { onBackPressed() }
    }

    private var retryCount = 0
    private var dialogShown = false // once a scan error dialog was shown, back leaves without asking

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Until an error dialog has appeared, back opens a confirmation whose agree finishes the
        // screen. Otherwise the default back handling runs.
        if (!dialogShown) {
            showHintDialog(this,
                getGlobalString(R.string.one_virus_16),
                getGlobalString(R.string.one_virus_17),
                getGlobalString(R.string.one_dialog_title2),
                getGlobalString(R.string.one_confirm), {
            agreeListener = { finish() }
            })
        } else {
            super.onBackPressed()
        }
    }

    private var foundCount = 0

    override fun onResume() {
        super.onResume()
        // The time is written on every resume, not only when a scan completes.
        AppConfig.KEY_USER_VIRUS_LAST_TIME = System.currentTimeMillis()
    }
}
