package com.belnofen.manager.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.h
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.gone
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ext.startCountDown
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityWhatappBinding
import com.belnofen.manager.ui.adapter.WhatsAppAdapter
import com.belnofen.manager.ui.model.WhatsAppViewModel
import config.AppConfig
import app.ui.ResourceUtils
import util.setDebouncedClick
import util.setDebouncedItemClick
import java.io.File

/**
 * WhatsApp 清理界面：分组展示 WhatsApp 文件，支持勾选删除。
 *
 * 没有可清理内容时，根据 [AppConfig] 返回配置的 a1 决定隐藏清理按钮，或倒计时后自动结束。
 */
class WhatsAppActivity : BaseActivity() {

    private val viewModel: WhatsAppViewModel by viewModels()

    private val adapter by lazy { WhatsAppAdapter() }

    override fun createBinding(): ViewBinding = OneActivityWhatappBinding.inflate(layoutInflater)

    override fun getToolbar(): View = (bind as OneActivityWhatappBinding).titleBar

    override fun onCreate(savedInstanceState: Bundle?) {
        startAnimActivity()
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
        adapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.onItemClick(adapter as WhatsAppAdapter, position)
        }
        // 清理按钮：500ms 防抖
        (bind as OneActivityWhatappBinding).compress.setDebouncedClick(500L) {
            // The button is selected only while the cleanable size is above zero, so a click with
            // nothing to clean does nothing.
            if ((bind as OneActivityWhatappBinding).compress.isSelected) {
                // 收集已勾选分组中的文件并删除
                val files = ArrayList<File>()
                // Only files from checked groups are gathered. Files in unchecked groups are left
                // untouched.
                for (group in adapter.items) {
                    if (group.checked) {
                        for (file in group.files) {
                            files.add(file)
                        }
                    }
                }
                if (files.isNotEmpty()) {
                    // One runCatching wraps the whole loop, so the first failing delete stops the
                    // remaining files and only that error's message is passed on.
                    runCatching {
                        for (file in files) {
                            f_2.a(file)
                        }
                    }.exceptionOrNull()?.let { h.a(it.message) }
                }
                // The size handed to the next screen falls back to 0 when sizeLiveData has never
                // been set.
                startAnimActivity(
                    AnimStyle.ANIM_CLEAN,
                    FunctionEnum.WhatsApp,
                    viewModel.sizeLiveData.value ?: 0L
                )
                finish()
            }
        }
    }

    override fun initObserver() {
        // 分组列表更新回调
        viewModel.fileListLiveData.observeForever { appList ->
            adapter.submitList(appList)
            appViewModel.loadedState().value = true

            // Button state here follows totalSize. The sizeLiveData observer below writes the same
            // text and selected state whenever that value changes.
            if (viewModel.totalSize > 0L) {
                // 有可清理文件选中按钮
                (bind as OneActivityWhatappBinding).compress.isSelected = true
                (bind as OneActivityWhatappBinding).whatappCompressNumberText.text = e_2.a(viewModel.totalSize)
                (bind as OneActivityWhatappBinding).compress.text =
                    ResourceUtils.getGlobalString(R.string.one_delete) + "(" +
                            e_2.a(viewModel.totalSize) + ")"
            } else {
                // 配置 a1 为 true 或无配置时隐藏清理按钮，否则倒计时 6 秒后自动结束
                val configs = AppConfig.getConfig()
                // A missing config hides the button just as a1 set to true does. Only a1 set to
                // false starts the countdown.
                if (configs != null) {
                    if (!configs.a1) {
                        // Each tick writes the remaining seconds into the label, such as "(3s)".
                        // At the end it opens the clean animation and finishes, as a click would.
                        startCountDown(6, lifecycleScope, {
                            (bind as OneActivityWhatappBinding).compress.text =
                                ResourceUtils.getGlobalString(R.string.one_delete) + "(" + it + "s)"
                        }, {
                            (bind as OneActivityWhatappBinding).compress.text =
                                ResourceUtils.getGlobalString(R.string.one_delete)
                            startAnimActivity(
                                AnimStyle.ANIM_CLEAN,
                                FunctionEnum.WhatsApp,
                                viewModel.sizeLiveData.value ?: 0L
                            )
                            finish()
                        })
                    } else {
                        (bind as OneActivityWhatappBinding).compress.gone()
                    }
                } else {
                    (bind as OneActivityWhatappBinding).compress.gone()
                }
            }
        }
        // 可清理总大小变化：更新清理按钮文案与选中状态
        viewModel.sizeLiveData.observe(this, Observer {
            (bind as OneActivityWhatappBinding).compress.isSelected = it > 0L
            // A size of zero or less shows the bare label with no size suffix.
            if (it > 0L)
                (bind as OneActivityWhatappBinding).compress.text =
                    ResourceUtils.getGlobalString(R.string.one_delete) + "(" + e_2.a(it) + ")"
            else
                (bind as OneActivityWhatappBinding).compress.text = ResourceUtils.getGlobalString(R.string.one_delete)
        })
    }

    override fun initView() {
        // Scan results arrive through fileListLiveData, which fills the adapter and sets the
        // button state.
        viewModel.scanWhatsApp()
    }

    override fun initData() {
        (bind as OneActivityWhatappBinding).compressList.setupRecycler(
            adapter,
            GridLayoutManager(this, 3)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.fileListLiveData.removeObservers(this)
    }
}
