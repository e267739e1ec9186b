/*
 * Lists the device's audio files so the user can pick some to delete. initView asks the view model
 * to load them, and the audio observer puts the list into the adapter and marks the app-wide data
 * as complete. Row and select-all clicks go back to the view model, whose allSelected and
 * selectedCount LiveData drive the select-all and delete buttons. Confirming the delete dialog
 * runs deleteRes, then starts the cleaning animation with the total size of the selected items and
 * closes the screen.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.ui.formatString
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityAduioBinding
import com.belnofen.manager.ui.adapter.AudioAdapter
import com.belnofen.manager.ui.model.AudioViewModel

class AudioActivity : BaseActivity<OneActivityAduioBinding>() {

    private val viewModel: AudioViewModel by viewModels()
    private val audioAdapter: AudioAdapter by lazy { AudioAdapter() }

    override fun getToolbar(): View =
        bind.abTitle

    override fun createBinding(): OneActivityAduioBinding {
        return OneActivityAduioBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.audiosLiveData.removeObservers(this)
    }

    override fun initView() {
        viewModel.getAllAudio()
    }

    override fun initData() {
        startAnimActivity()

        bind.abList.setupRecycler(audioAdapter)

        // Both buttons start unselected, so delete stays inert until selectedCount reports at
        // least one item.
        bind.abAllSelect.isSelected = false
        bind.unload.isSelected = false
    }

    override fun onResultOk() {
        // The reported total is the sum of the sizes of the items flagged selected: sizes 100 and
        // 250 give 350.
        startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.Audio, audioAdapter.items.filter { it.isSelected }.sumOf { it.size })
        finish()
    }

    override fun initListener() {
        // A row click passes false and that row's index, while the select-all button passes true
        // and -1.
        audioAdapter.setDebouncedItemClick(200) { _, _, position ->
            viewModel.selectAll(audioAdapter, false, position)
        }

        bind.abAllSelect.setDebouncedClick(200) {
            viewModel.selectAll(audioAdapter, true, -1)
        }

        bind.unload.setDebouncedClick(500) {
            // The selected state, which the selectedCount observer sets, gates the dialog, so a
            // tap with nothing selected does nothing.
            if (it.isSelected) {
                showHintDialog(
                    this,
                    getGlobalString(R.string.one_dialog_title),
                    formatString(R.string.one_dialog_title1, viewModel.selectedCount.value.toString()),
                    getGlobalString(R.string.one_dialog_title2),
                    getGlobalString(R.string.one_dialog_title)
                ) {
                    agreeListener = {
                        viewModel.deleteRes(this@AudioActivity, audioAdapter) {
                            // The size is summed inside deleteRes's callback, from the adapter
                            // items that are still flagged selected at that point.
                            startAnimActivity(
                                AnimStyle.ANIM_CLEAN,
                                FunctionEnum.Audio,
                                audioAdapter.items.filter { it.isSelected }.sumOf { it.size }
                            )

                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.audiosLiveData.observeUntilDestroyed {
            getAppViewModel().avmDataComplete.value = true
            audioAdapter.setItems(it.toMutableList())
        }

        viewModel.allSelected.observe(this) {
            bind.abAllSelect.isSelected = it
        }

        viewModel.selectedCount.observe(this) {
            // At zero the button only loses its selected state and keeps its last count text.
            bind.unload.isSelected = it > 0

            if (it > 0) {
                bind.unload.text = formatString(R.string.one_dialog_title3, it.toString())
            }
        }
    }

}
