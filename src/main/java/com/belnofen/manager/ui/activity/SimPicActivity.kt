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
import utils.debouncedClick
import utils.formatString
import utils.getGlobalString
import utils.setDebouncedItemClick

class SimPicActivity : BaseActivity<OneActivitySimpicBinding>() {
    private val viewModel: SimPicViewModel by viewModels()
    private val simAdapter by lazy { SimPicMultiAdapter() }
    private val adapter : SimPicMultiAdapter
        get() {
            return simAdapter
        }

    override fun initData() {
        startAnimActivity()
        var layoutManager = GridLayoutManager(this, 3)
        binding.abList.layoutManager = layoutManager
        binding.abList.adapter = adapter
        val controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
            this, R.anim.one_layout_fall_down)
        binding.abList.layoutAnimation = controller
        val animator = binding.abList.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.simSmartSelect.isSelected = true
    }

    override fun bindClick() {
        setDebouncedItemClick(adapter, 200L) { _, _, position ->
            viewModel.updateSelection(position, adapter)
            // A manual tap means the selection no longer follows smart select, so its highlight is
            // cleared.
            binding.simSmartSelect.isSelected = false
        }
        binding.simSmartSelect.debouncedClick(500L) {
            // The state is flipped first, so smartSelect receives the new on/off value.
            binding.simSmartSelect.isSelected = !binding.simSmartSelect.isSelected
            viewModel.smartSelect(adapter, binding.simSmartSelect.isSelected)
        }
        binding.unload.debouncedClick(500L) {
            // The dialog only opens while unload is selected. The observers set that state when
            // pictures load and when the selection changes.
            if (it.isSelected) {
                showHintDialog(this,
                    getGlobalString(R.string.one_alumb_title),
                    formatString(R.string.one_alumb_title2,
                        viewModel.selectedPictures.value?.size.toString()
                    ),
                    getGlobalString(R.string.one_dialog_title2),
                    getGlobalString(R.string.one_dialog_title),
                    {
                        this.agreeListener = {
                            viewModel.removeSelected(this@SimPicActivity, adapter) {
                                startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.SimilarPicture, getSelectedSize())
                                finish()
                            }
                        }
                    },
                    2
                )
            }
        }
    }

    override fun bindObserver() {
        viewModel.pictures.observeForever { pictures ->
            appViewModel.dataLoaded.value = (true);
            adapter.setItems(pictures)
            binding.unload.isSelected = true
        }
        viewModel.selectedPictures.observe(this) { pictures ->
            binding.unload.isSelected = pictures.size > 0
        }
    }

    override fun getToolbar(): View {
        return binding.abTitle
    }

    override fun createBinding(): OneActivitySimpicBinding {
        return OneActivitySimpicBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewModel.loadAlbumPictures()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.pictures.removeObservers(this)
    }

    override fun onResultOk() {
        startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.SimilarPicture, getSelectedSize())
        finish()
    }

    companion object{
        const val DEFAULT_POS = 0
    }

    /**
     * Sums info.size over entries that are both selected and not hidden, and gives 0 when no
     * selection has been posted. For example, three selected items of 2, 3 and 4 bytes with one
     * hidden give 5.
     */
    fun getSelectedSize(): Long {
        return (viewModel.selectedPictures.value ?: emptyList()).filter {
            it.isSelected && !it.isHidden
        }.sumOf {
            it.info.size
        }
    }
}
