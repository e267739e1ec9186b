/*
 * Shows album pictures in a three-column grid. The user can pick pictures one at a time or use a
 * smart-select toggle, then delete the chosen ones after a confirmation dialog. Selection state
 * lives in the view model, which receives the adapter on every change. The delete button's
 * selected flag decides whether the dialog opens: it turns on when a picture list arrives and then
 * follows whether any picture is selected. After a deletion, or on an OK result, the activity
 * starts the cleaning animation with the summed selected size and finishes.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belnofen.manager.R
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivitySimpicBinding
import com.belnofen.manager.ui.adapter.SimPicMultiAdapter
import com.belnofen.manager.ui.model.SimPicViewModel
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class SimPicActivity : BaseActivity<OneActivitySimpicBinding>() {
    private val viewModel: SimPicViewModel by viewModels()
    private val simAdapter by lazy { SimPicMultiAdapter() }
    /**
     * The getter always returns the same lazily built adapter, so the list, the click handlers and
     * the view model calls all share one instance.
     */
    private val adapter : SimPicMultiAdapter
        get() {
            return simAdapter
        }

    override fun initData() {
        startAnimActivity()
        // The grid has three columns per row.
        var layoutManager = GridLayoutManager(this, 3)
        bind.abList.layoutManager = layoutManager
        bind.abList.adapter = adapter
        val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
            this, R.anim.one_layout_fall_down)
        bind.abList.layoutAnimation = controller
        val animator = bind.abList.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        // Smart select starts out shown as on.
        bind.simSmartSelect.isSelected = true
    }

    override fun initListener() {
        adapter.setDebouncedItemClick(200L) { _, _, position ->
            viewModel.updateSelection(position, adapter)
            // Picking an item by hand shows the smart-select button as off.
            bind.simSmartSelect.isSelected = false
        }
        bind.simSmartSelect.setDebouncedClick(500L) {
            // The flag is flipped first, so smartSelect receives the new state.
            bind.simSmartSelect.isSelected = !bind.simSmartSelect.isSelected
            viewModel.smartSelect(adapter, bind.simSmartSelect.isSelected)
        }
        bind.unload.setDebouncedClick(500L) {
            // The dialog opens only while the flag set by the observers in initObserver is on.
            if (it.isSelected) {
                showHintDialog(this,
                    getGlobalString(R.string.one_alumb_title),
                    formatString(R.string.one_alumb_title2,
                        viewModel.selectedPictures.value?.size.toString()
                    ),
                    getGlobalString(R.string.one_dialog_title2),
                    getGlobalString(R.string.one_dialog_title),
                    {
                        // Agreeing runs deleteSelected, and its completion callback starts the
                        // clean animation and then closes this screen.
                        this.agreeListener = {
                            viewModel.deleteSelected(this@SimPicActivity, adapter) {
                                startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.SimilarPicture, getSelectedSize())
                                finish()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun initObserver() {
        viewModel.pictures.observeUntilDestroyed { pictures ->
            getAppViewModel().avmDataComplete.value = (true);
            adapter.setItems(pictures.toMutableList())
            // A newly delivered list turns delete on even before any selection is reported.
            bind.unload.isSelected = true
        }
        viewModel.selectedPictures.observe(this) { pictures ->
            bind.unload.isSelected = pictures.size > 0
        }
    }

    override fun getToolbar(): View {
        return bind.abTitle
    }

    override fun createBinding(): OneActivitySimpicBinding {
        return OneActivitySimpicBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Loading starts here, and the results reach the grid through the pictures observer.
        viewModel.loadAlbumPictures()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.pictures.removeObservers(this)
    }

    override fun onResultOk() {
        // This is the same exit as the deletion callback, with the size taken from the current
        // selection.
        startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.SimilarPicture, getSelectedSize())
        finish()
    }

    companion object{
        const val DEFAULT_POS = 0
    }

    /**
     * Sums the photo sizes over entries that are both selected and not headers, and gives 0 when
     * no selection has been posted. For example, three selected items of 2, 3 and 4 bytes with one
     * header give 5.
     */
    fun getSelectedSize(): Long {
        return (viewModel.selectedPictures.value ?: emptyList()).filter {
            it.selected && !it.header
        }.sumOf {
            it.bean.size
        }
    }
}
