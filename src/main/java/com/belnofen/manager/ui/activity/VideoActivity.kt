/*
 * Lists videos from VideoViewModel in a recycler, lets the user select them one at a time or all
 * at once, and deletes the selection after a confirmation dialog. LiveData from the view model
 * drive the adapter's contents, the select-all toggle, and the delete button's selected state and
 * label. Click handlers pass the adapter back into the view model. After deletion, or in
 * onResultOk, the summed size of the selected items goes to startAnimActivity and the activity
 * finishes.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityVideoBinding
import com.belnofen.manager.ui.adapter.VideoAdapter
import com.belnofen.manager.ui.model.VideoViewModel
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class VideoActivity : BaseActivity<OneActivityVideoBinding>() {
    val viewModel by viewModels<VideoViewModel>()


    val videoAdapter by lazy { VideoAdapter() }

    override fun createBinding(): OneActivityVideoBinding {
        return OneActivityVideoBinding.inflate(layoutInflater)
    }

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun initObserver() {
        viewModel.videosLiveData.observeUntilDestroyed {
            // Signals that loading has finished
            getAppViewModel().avmDataComplete.value = true
            // An empty result leaves the adapter's current items in place, but loading is still
            // marked complete.
            if (it.size > 0) videoAdapter.setItems(it.toMutableList())
        }

        viewModel.allSelected.observe(this) {
            bind.abAllSelect.isSelected = it
        }

        viewModel.selectedCount.observe(this) {
            bind.unload.isSelected = it > 0
            if (it > 0) {
                bind.unload.text =
                    formatString(R.string.one_dialog_title3, it.toString())
            }
        }
    }

    override fun initListener() {
        // A tap on a row passes false and its position; the select-all button passes true and -1.
        videoAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.selectAll(adapter as VideoAdapter, false, position)
        }

        bind.abAllSelect.setDebouncedClick(200L) { _ ->
            viewModel.selectAll(videoAdapter, true, -1)
        }

        bind.unload
            .setDebouncedClick(interval = 500L) {
                it.let {
                    if (it.isSelected) {
                        showHintDialog(this,
                            getGlobalString(R.string.one_dialog_title),
                            formatString(R.string.one_dialog_title1,
                                viewModel.selectedCount.value.toString()),
                            getGlobalString(R.string.one_dialog_title2),
                            getGlobalString(R.string.one_dialog_title)) {
                            agreeListener = {
                                viewModel.deleteRes(this@VideoActivity, videoAdapter) {
                                    // The sum reads the adapter items when the callback runs. For
                                    // example, selected items of sizes 10 and 20 give 30.
                                    startAnimActivity(AnimStyle.ANIM_CLEAN,
                                        FunctionEnum.Video,
                                        videoAdapter.items.filter { item ->
                                        item.isSelected
                                    }.sumOf { item ->
                                        item.size
                                    })
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
    }


    override fun initView() {
        viewModel.getAllVideo()
    }

    override fun initData() {
        startAnimActivity()
        bind.abList.setupRecycler(videoAdapter)

        bind.abAllSelect.isSelected = false
        bind.unload.isSelected = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer this activity registered on the video list.
        viewModel.videosLiveData.removeObservers(this)
    }

    override fun onResultOk() {
        startAnimActivity(AnimStyle.ANIM_CLEAN,
            FunctionEnum.Video,
            videoAdapter.items.filter { it.isSelected }.sumOf {
                it.size
            })
        finish()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
