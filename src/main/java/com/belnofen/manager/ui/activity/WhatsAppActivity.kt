/*
 * Scans WhatsApp files through a view model, shows them as selectable groups in a three-column
 * grid, and deletes the files of selected groups when the clean button is tapped, then opens the
 * clean animation screen and finishes. onCreate launches the animation screen before the base
 * setup; initView then starts the scan. The fileListLiveData observer fills the adapter, marks
 * avmDataComplete true and, when totalSize is positive, selects the button. The sizeLiveData
 * observer keeps the button text and selected state in step with the current selection. The
 * button's selected state decides whether a tap does anything.
 */
package com.belnofen.manager.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ext.countDownCoroutines
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityWhatappBinding
import com.belnofen.manager.ui.adapter.WhatsAppAdapter
import com.belnofen.manager.ui.model.WhatsAppViewModel
import config.AppConfig
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick
import java.io.File

/**
 * WhatsApp 清理界面：分组展示 WhatsApp 文件，支持勾选删除。
 *
 * 没有可清理内容时，根据 [AppConfig] 返回配置的 a1 决定隐藏清理按钮，或倒计时后自动结束。
 */
class WhatsAppActivity : BaseActivity<OneActivityWhatappBinding>() {

    /**
     * Scoped to this activity, so the scan results, totalSize and sizeLiveData stay with it while
     * it lives.
     */
    private val viewModel: WhatsAppViewModel by viewModels()

    /**
     * Lazy, so the listener, the observers and the recycler setup all share one adapter instance.
     */
    private val adapter by lazy { WhatsAppAdapter() }

    override fun createBinding(): OneActivityWhatappBinding = OneActivityWhatappBinding.inflate(layoutInflater)

    override fun getToolbar(): View = bind.titleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        // The animation screen is started before super.onCreate, so it launches ahead of this
        // activity's own setup.
        startAnimActivity()
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
        // Taps are debounced to 200 ms, and selection changes go through the view model rather
        // than the adapter directly.
        adapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.onItemClick(adapter as WhatsAppAdapter, position)
        }
        // 清理按钮：500ms 防抖
        bind.compress.setDebouncedClick(500L) {
            // isSelected works as an enable flag: the observers set it only when there is
            // something to clean, so a tap on an unselected button does nothing.
            if (bind.compress.isSelected) {
                // 收集已勾选分组中的文件并删除
                val files = ArrayList<File>()
                // Files are read from adapter.items, so deletion follows the adapter's current
                // selected flags.
                for (group in adapter.items) {
                    if (group.selected) {
                        for (file in group.files) {
                            files.add(file)
                        }
                    }
                }
                if (files.isNotEmpty()) {
                    // runCatching wraps the whole loop, so an exception ends the remaining
                    // deletions; only its message is logged, and the flow still goes on to the
                    // animation screen.
                    runCatching {
                        for (file in files) {
                            FileUtils.delete(file)
                        }
                    }.exceptionOrNull()?.let { LogUtils.d(it.message) }
                }
                // The size handed to the next screen falls back to the scanned total when no group
                // was toggled (every non-empty group starts selected).
                startAnimActivity(
                    AnimStyle.ANIM_CLEAN,
                    FunctionEnum.WhatsApp,
                    viewModel.sizeLiveData.value ?: viewModel.totalSize
                )
                // Finishing after starting the next screen keeps this one off the back stack.
                finish()
            }
        }
    }

    override fun initObserver() {
        // 分组列表更新回调
        viewModel.fileListLiveData.observeUntilDestroyed { appList ->
            adapter.setItems(appList)
            // Marks the data as ready once the first list is shown; ActivityRunnable type 0 sets
            // it back to false.
            getAppViewModel().avmDataComplete.value = true

            // The branch depends on the scanned totalSize, not on the current sizeLiveData value.
            if (viewModel.totalSize > 0L) {
                // 有可清理文件选中按钮
                bind.compress.isSelected = true
                bind.whatappCompressNumberText.text = ConvertUtils.byte2FitMemorySize(viewModel.totalSize)
                bind.compress.text =
                    getGlobalString(R.string.one_delete) + "(" +
                            ConvertUtils.byte2FitMemorySize(viewModel.totalSize) + ")"
            } else {
                // 配置 a1 为 true 或无配置时隐藏清理按钮，否则倒计时 6 秒后自动结束
                val configs = AppConfig.getConfig()
                if (configs != null) {
                    if (!configs.a1) {
                        // Counts down from 6, appending each tick's value as seconds, for example
                        // "(3s)". On completion it passes sizeLiveData or 0, unlike the tap path,
                        // which falls back to totalSize.
                        countDownCoroutines(6, lifecycleScope, {
                            bind.compress.text =
                                getGlobalString(R.string.one_delete) + "(" + it + "s)"
                        }, onComplete = {
                            bind.compress.text =
                                getGlobalString(R.string.one_delete)
                            startAnimActivity(
                                AnimStyle.ANIM_CLEAN,
                                FunctionEnum.WhatsApp,
                                viewModel.sizeLiveData.value ?: 0L
                            )
                            finish()
                        })
                    } else {
                        // The button is hidden when config a1 is true, and likewise below when no
                        // config is returned.
                        bind.compress.setGone()
                    }
                } else {
                    bind.compress.setGone()
                }
            }
        }
        // 可清理总大小变化：更新清理按钮文案与选中状态
        viewModel.sizeLiveData.observe(this, Observer {
            // A size of 0 deselects the button, so later taps do nothing until a group is selected
            // again.
            bind.compress.isSelected = it > 0L
            if (it > 0L)
                bind.compress.text =
                    getGlobalString(R.string.one_delete) + "(" + ConvertUtils.byte2FitMemorySize(it) + ")"
            else
                bind.compress.text = getGlobalString(R.string.one_delete)
        })
    }

    override fun initView() {
        // Results arrive asynchronously through fileListLiveData and sizeLiveData.
        viewModel.scanWhatsApp()
    }

    override fun initData() {
        // Three columns per row.
        bind.compressList.setupRecycler(
            adapter,
            GridLayoutManager(this, 3)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the fileListLiveData observers explicitly after the base teardown; the
        // sizeLiveData observer is bound to this lifecycle through observe(this).
        viewModel.fileListLiveData.removeObservers(this)
    }
}
