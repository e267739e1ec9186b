/*
 * Drives a scan-and-clean screen. initView fills the loading list from the view model and starts
 * the scan. initObserver marks each loading row done as scanState reports its index, then switches
 * to the result list when groupedItems arrives. Group rows expand or collapse through
 * headClickListener, which edits the result adapter's flat item list directly. The unload button
 * is live only while selectedSize is above zero; it asks for confirmation, deletes through the
 * view model, opens the animation screen and finishes, while scanFinished puts back navigation
 * behind a dialog until results arrive.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.R
import app.model.GroupItem
import com.belnofen.manager.code.ext.storageDir
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityDetailBinding
import com.belnofen.manager.ui.adapter.DetailDataAdapter
import com.belnofen.manager.ui.adapter.DetailLoadAdapter
import com.belnofen.manager.ui.model.DetailCleanViewMdel
import com.belnofen.manager.ui.widget.ToolBar
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.AppConfig
import storage.KeyValueStore
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class DetailCleanActivity : BaseActivity<OneActivityDetailBinding>() {

    /**
     * Becomes true only when groupedItems emits, and onBackPressed reads it to choose between
     * confirming and leaving at once.
     */
    private var scanFinished = false // 扫描完成标志
    /**
     * Assigned in initData, so it must be set before initListener attaches the item click to it,
     * or access throws.
     */
    private lateinit var outcomeAdapter: DetailDataAdapter
    private val viewModel: DetailCleanViewMdel by viewModels()
    private val loadingAdapter: DetailLoadAdapter by lazy { DetailLoadAdapter() }
    /**
     * Children sit right after their group in the flat list; expanding a group at position 2 with
     * three children puts them at 3, 4 and 5. Collapsing uses removeAll, which matches by
     * equality, so equal items elsewhere in the list would be removed too.
     */
    private val headClickListener: (Boolean, Int) -> Unit = { isExpand, pos ->
        // 已展开则收起并移除子项，否则展开并在分组后插入子项
        if (isExpand) {
            val bean = outcomeAdapter.items[pos] as GroupItem
            bean.isExpanded = false
            outcomeAdapter.items.removeAll(bean.children)
            outcomeAdapter.notifyDataSetChanged()
        } else {
            val bean = outcomeAdapter.items[pos] as GroupItem
            bean.isExpanded = true
            outcomeAdapter.items.addAll(pos + 1, bean.children)
            outcomeAdapter.notifyDataSetChanged()
        }
    }


    override fun initData() {
        outcomeAdapter = DetailDataAdapter(headClickListener)
        bind.virusList.setupRecycler(loadingAdapter)
        bind.cleanListRealdata.setupRecycler(outcomeAdapter)
        // Shows each path emitted by getStr as the scan hint, waiting 300 ms after each one, and
        // uses the fixed external-storage path when storageDir is null.
        lifecycleScope.launch {
            with(viewModel) {
                (storageDir ?: File("/storage/emulated/0")).getStr()
            }.collect { filePath ->
                bind.cleanHint.text = filePath.absolutePath
                delay(300)
            }
        }
    }

    override fun initObserver() {
        viewModel.let {
            // The index addresses loadingAdapter.items, so it must stay within the loadingData
            // rows set in initView.
            viewModel.scanState.observe(this) { index ->
                loadingAdapter.items[index].loadComplete = true
                loadingAdapter.notifyItemChanged(index)
            }
            viewModel.sizeText.observe(this) { text ->
                bind.cleanSzie.text = text
            }
            viewModel.groupedItems.observe(this) {
                LogUtils.log(LogUtils.D, "DetailClean", "Scan results==$it")
                scanFinished = true // 标记扫描完成
                bind.cleanHint.setGone()

                // With no results and a1 equal to false, it deletes and jumps to the animation
                // with size 0. If a1 is true or the config is null, the screen stays on the
                // loading list with the hint hidden.
                if (it.isNotEmpty()) {
                    bind.virusList.setGone()
                    bind.cleanListRealdata.setVisible()
                    outcomeAdapter.setItems(it.toMutableList())
                } else if (AppConfig.getConfig()?.a1 == false) {
                    viewModel.deleteFiles(outcomeAdapter) {
                        startAnimActivity(
                            animStyle = AnimStyle.ANIM_CLEAN,
                            function = FunctionEnum.DetailClean,
                            size = 0L
                        )
                        finish()
                    }
                }
            }
            viewModel.selectedSize.observe(this) {
                // This selected flag also serves as the enabled check in the unload click handler.
                bind.unload.isSelected = it > 0
            }
        }

    }

    override fun initListener() {
        bind.unload.setDebouncedClick(500L) {
            if (!bind.unload.isSelected)
                return@setDebouncedClick
            showHintDialog(this,
                getGlobalString(R.string.one_dialog_title),
                formatString(R.string.one_dialog_title1, viewModel.selectedCount.value.toString()),
                getGlobalString(R.string.one_dialog_title2),
                getGlobalString(R.string.one_dialog_title)
            ) {
                agreeListener = {
                    viewModel.deleteFiles(outcomeAdapter) {
                        startAnimActivity(
                            animStyle = AnimStyle.ANIM_CLEAN,
                            function = FunctionEnum.DetailClean,
                            size = viewModel.selectedSize.value ?: 0L
                        )
                        finish()
                    }
                }
            }
        }
        // Each tap hands the adapter and position to the view model, which updates selection and
        // the size and count values.
        outcomeAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.updateSelection(adapter as DetailDataAdapter, position)
        }
        (getToolbar() as ToolBar).setLeftClick {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Until results arrive, leaving needs confirmation, and agreeing calls finish directly
        // rather than super.onBackPressed.
        if (!scanFinished) {
            showHintDialog(this,
                title = getGlobalString(R.string.one_virus_16),
                content = getGlobalString(R.string.one_virus_17),
                cancelStr = getGlobalString(R.string.one_dialog_title2),
                agreeStr = getGlobalString(R.string.one_confirm)
            ) {
                agreeListener = {
                    finish()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun initView() {
        loadingAdapter.setItems(viewModel.loadingData.toMutableList())
        // Called after the loading rows are set, so the indices from scanState find their rows.
        viewModel.startScan(2200L)
    }

    override fun onResume() {
        super.onResume()
        // Saves the current time in milliseconds under the last-cleanup key on every resume,
        // including a return from the background.
        KeyValueStore.put(System.currentTimeMillis(), "KEY_USER_CLEANUP_LAST_TIME")
    }

    override fun getToolbar(): View = bind.titleBar
    override fun createBinding() = OneActivityDetailBinding.inflate(layoutInflater)

}
