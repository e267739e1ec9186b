/*
 * Shows the compressed images in a three-column grid and lets the user pick which ones to save.
 * The image list comes from CompressionViewModel.compreItems and goes into
 * CompressionResViewModel. From there, LiveData observers update the adapter, the counters and the
 * size labels. Saving hands the selected total to an animation screen and then closes this one.
 * Going back asks first, and on cancel it deletes the compressed-image cache.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.formatString
import app.ui.getGlobalString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.appendRelativeSize
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.image.compressor.CompreUtils
import com.belnofen.manager.name.databinding.OneActivityCompreResuletBinding
import com.belnofen.manager.ui.adapter.CompressionAdapter
import com.belnofen.manager.ui.model.CompressionResViewModel
import com.belnofen.manager.ui.model.CompressionViewModel

class ComPreResActivity : BaseActivity<OneActivityCompreResuletBinding>() {

    private val viewModel: CompressionResViewModel by viewModels()

    private val outcomeAdapter by lazy { CompressionAdapter() }

    override fun createBinding() = OneActivityCompreResuletBinding.inflate(layoutInflater)

    override fun getToolbar(): View = bind.titleBar

    /**
     * LiveData gives its latest value to observers that register later, so this post reaches
     * initObserver's observer whichever of the two runs first.
     */
    override fun initData() {
        bind.compressList.setupRecycler(
            outcomeAdapter, GridLayoutManager(this, 3)
        )
        viewModel.images.postValue(CompressionViewModel.compreItems)
    }

    override fun initObserver() {
        viewModel.images.observe(this) {
            outcomeAdapter.setItems(it.toMutableList())
            bind.number.apply {
                text = "${it.size}"
                // The label text is appended after the count at 0.4 relative size, so the number
                // stands out.
                appendRelativeSize(getGlobalString(R.string.one_photo_number), 0.4f)
            }
        }
        viewModel.selectedImages.observe(this) {
            bind.compress.isSelected = it.isNotEmpty()
            bind.selectedNumber.text = formatString(R.string.one_photo_number_2, "${it.size}")
            bind.allSize.text = ConvertUtils.byte2FitMemorySize(it.map { item -> item.size }.sum())
            // The estimate is 90% of the selected total; for example, 1,000,000 bytes shows as the
            // fitted size of 900,000 bytes.
            bind.estimate.text = formatString(R.string.one_photo_number_1, ConvertUtils.byte2FitMemorySize((viewModel.getTotalSelectedSize() * 0.9).toLong()))
        }
        viewModel.allSelected.observe(this) {
            bind.compreSelAll.isSelected = it
        }
    }

    override fun onBackPressed() {
        showHintDialog(this,
            getGlobalString(R.string.one_virus_16),
            getGlobalString(R.string.one_photo_compre9),
            getGlobalString(R.string.one_cancel),
            getGlobalString(R.string.one_photo_compre10)
        ) {
            // Only this listener deletes the cache and calls super, so the other dialog choice
            // keeps the user here.
            cancelListener = {
                // discard the cached compressed images before leaving
                FileUtils.delete(CompreUtils.imageCachePath)
                super.onBackPressed()
            }
        }
    }

    override fun initListener() {
        // Item taps pass false with the tapped position, while select-all below passes true with
        // -1 as its position.
        outcomeAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.selectAll(adapter as CompressionAdapter, false, position)
        }
        bind.compreSelAll.setDebouncedClick(200L) {
            viewModel.selectAll(outcomeAdapter, true, -1)
        }
        bind.compress.setDebouncedClick(500L) {
            // The size is read before saving, so the animation screen gets the total as it was
            // when the button was tapped.
            val size = viewModel.getTotalSelectedSize()
            viewModel.savaCompressionPic(this@ComPreResActivity) {
                getAppViewModel().avmFinishTop.value = true
                startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.CompressionPicture, size)
                finish()
                // Resetting to null clears the stored true, so observers that attach later don't
                // react to it again.
                getAppViewModel().avmFinishTop.value = null
            }
        }
    }
}
