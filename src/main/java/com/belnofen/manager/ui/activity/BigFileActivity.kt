/*
 * Lists large files of a chosen type and lets the user pick some to delete. The activity asks the
 * view model for files of the current type and shows each emitted list in the adapter. It relabels
 * and enables the delete button from the view model's selected count and size. Confirming a delete
 * hands the adapter to the view model, plays the clean animation with the selected size, and
 * closes the screen. Picking another type in the dialog reloads the list.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.adapter.BaseAdapter
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.BigType
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityBigfileBinding
import com.belnofen.manager.ui.adapter.BigFileAdapter
import com.belnofen.manager.ui.dialog.FileTypeDialog
import com.belnofen.manager.ui.model.BigFileViewModel
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class BigFileActivity : BaseActivity<OneActivityBigfileBinding>() {
    private val bigFileAdapter by lazy { BigFileAdapter() }
    /**
     * Starts as ALL and changes only through the type picker, where each change triggers a fresh
     * load.
     */
    private var bigType: BigType = BigType.ALL
    private val mViewModel: BigFileViewModel by viewModels()

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun createBinding(): OneActivityBigfileBinding {
        return OneActivityBigfileBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.fileList.removeObservers(this)
    }

    override fun initView() {
        mViewModel.getBigFileList(bigType)
    }

    override fun initData() {
        startAnimActivity()
        bind.abList.setupRecycler(bigFileAdapter)
        // The button starts unselected, so taps do nothing until the selectedCount observer
        // reports at least one selected file.
        bind.unload.isSelected = false
    }

    override fun initListener() {
        bigFileAdapter.setDebouncedItemClick(200L) { adapter: BaseAdapter<*, *>, _: View, position: Int ->
            mViewModel.selectFile(adapter as BigFileAdapter, position)
        }
        bind.unload.setDebouncedClick(500L) {
            // The selected state is the gate here, and it is true only while selectedCount is
            // above zero.
            if (bind.unload.isSelected) {
                showHintDialog(this,
                    getGlobalString(R.string.one_dialog_title),
                    formatString(R.string.one_dialog_title1, mViewModel.selectedCount.value.toString()),
                    getGlobalString(R.string.one_dialog_title2),
                    getGlobalString(R.string.one_dialog_title),
                    {
                        // The size is read before finish(); if it is null, the animation gets 0.
                        agreeListener = {
                            mViewModel.deleteFile(bigFileAdapter)
                            startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.BigFile, mViewModel.selectedSize.value ?: 0L)
                            finish()
                        }
                    }
                )
            }
        }
        bind.bigTypeSelect.setDebouncedClick(500L) {
            val list = BigType.values().toMutableList()
            // Mark the current type so the picker shows it as selected
            for (type in list) {
                // Every constant's flag is reset on each opening, so only the active type shows as
                // selected even though the flags live on the enum constants.
                type.isSelect = type == bigType
            }
            FileTypeDialog(this, ArrayList(list)) {
                // Choosing the type that is already active does nothing, so the list is not
                // reloaded for nothing.
                if (bigType != it) {
                    bigType = it
                    bind.bigType.text = getGlobalString(bigType.desc)
                    mViewModel.getBigFileList(bigType)
                }
            }.show()
        }
    }

    override fun initObserver() {
        mViewModel.fileList.observeUntilDestroyed {
            // Each emission also sets the app-wide data-complete flag to true.
            getAppViewModel().avmDataComplete.value = true
            bigFileAdapter.setItems(it.toMutableList())
        }
        mViewModel.selectedCount.observe(this, {
            // At zero the label falls back to plain delete text; while files are selected, the
            // size observer supplies the label.
            if (it <= 0) bind.unload.text = getGlobalString(R.string.one_delete)
            bind.unload.isSelected = it > 0
        })
        mViewModel.selectedSize.observe(this, {
            // The byte count is turned into a size string in a fitting unit and appended in
            // brackets.
            bind.unload.text = getGlobalString(R.string.one_delete) + "(${ConvertUtils.byte2FitMemorySize(it)})"
        })
    }
}
