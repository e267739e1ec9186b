/*
 * Shows album pictures in a three-column grid, lets the user pick some for compression, confirms
 * the choice in a dialog, then shows progress until a result screen opens. Album loading starts in
 * initView, and the grid is set up in initData. initObserver binds the view model's LiveData for
 * the album, the selection, the select-all state and the picture being processed. Item and
 * select-all taps go to the view model's selectAll along with the adapter. While the progress
 * overlay is visible, back presses only show a toast.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import coil.load
import coil.size.Scale
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.appendRelativeSize
import com.belnofen.manager.code.ext.setGone
import com.belnofen.manager.code.ext.setVisible
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.name.databinding.OneActivityCompreBinding
import com.belnofen.manager.ui.adapter.CompressionAdapter
import com.belnofen.manager.ui.dialog.CompareDialog
import com.belnofen.manager.ui.model.CompressionViewModel
import coil.transform.RoundedCornersTransformation
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.startNewTaskActivity
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

class ComPreActivity : BaseActivity<OneActivityCompreBinding>() {
    private val viewModel by viewModels<CompressionViewModel>()
    private val comPreAdapter by lazy { CompressionAdapter() }

    override fun getToolbar(): View = bind.titleBar

    override fun createBinding(): OneActivityCompreBinding = OneActivityCompreBinding.inflate(layoutInflater)
    override fun initView() {
        // The loaded list arrives through albumPictures, which initObserver observes.
        viewModel.getAlbumPictures()
    }

    override fun initData() {
        startAnimActivity()
        bind.list.layoutManager = GridLayoutManager(this@ComPreActivity, 3)
        bind.list.adapter = comPreAdapter
        // Items fall into place on layout; change animations are turned off so that selection
        // updates redraw items without a cross-fade.
        bind.list.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(
                this@ComPreActivity,
                R.anim.one_layout_fall_down
            )
        (bind.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initObserver() {
        viewModel.albumPictures.observeUntilDestroyed {
            // Each album delivery marks the app-wide data as complete before the grid is filled.
            getAppViewModel().avmDataComplete.value = true
            comPreAdapter.setItems(it.toMutableList())
            bind.number.text = "${it.size}"
            // Appends the photo label after the count at 0.4 of the text size.
            bind.number.appendRelativeSize(
                getGlobalString(R.string.one_photo_number),
                0.4f
            )
        }
        viewModel.selectedPictures.observe(this@ComPreActivity) {
            // The selected state doubles as the enabled flag that the compress click handler
            // checks.
            bind.compress.isSelected = it.size > 0
            bind.selectedNumber.text = formatString(
                resId = R.string.one_photo_number_2,
                args = *arrayOf("${it.size}")
            )
            bind.allSize.text = ConvertUtils.byte2FitMemorySize(it.sumOf { it.size })
            // The estimate is 80% of the summed sizes, so 10,000,000 selected bytes show as the
            // formatted size of 8,000,000 bytes.
            bind.estimate.text = formatString(
                resId = R.string.one_photo_number_1,
                args = *arrayOf(ConvertUtils.byte2FitMemorySize(it.sumOf { it.size }.times(0.8).toLong()))
            )
        }
        viewModel.isAllSelected.observe(this@ComPreActivity) {
            bind.compreSelAll.isSelected = it
        }
        viewModel.latestPicture.observe(this@ComPreActivity) {
            // Each progress update shows the overlay; only the completion callback hides it again.
            bind.anim.setVisible()
            bind.compreYl.load(it.path) {
                transformations(RoundedCornersTransformation())
                scale(Scale.FILL)
            }
            // Progress reads as the current position over the selection size, and the size prints
            // as null if no selection exists yet.
            bind.loadText.text =
                "${getGlobalString(R.string.one_photo_compre6)} ${it.position}/${viewModel.selectedPictures.value?.size}"
        }
        getAppViewModel().avmFinishTop.observeUntilDestroyed {
            // Any non-null value closes this screen.
            if (it != null) {
                finish()
            }
        }
    }

    override fun initListener() {
        // A single item tap passes false with its position; the select-all button below passes
        // true with -1.
        comPreAdapter.setDebouncedItemClick(200L) { adapter, _, position ->
            viewModel.selectAll(adapter as CompressionAdapter, false, position)
        }
        bind.compreSelAll.setDebouncedClick(200L) {
            viewModel.selectAll(comPreAdapter, true, -1)
        }
        bind.compress.setDebouncedClick(500L) {
            // The button is selected only when the selection is non-empty, which makes get(0)
            // return an element.
            if (bind.compress.isSelected) {
                CompareDialog(
                    context = this@ComPreActivity,
                    info = viewModel.selectedPictures.value?.get(0)!!
                ).apply {
                    setListener {
                        agreeListener = {
                            viewModel.startCompression(this@ComPreActivity) {
                                // The overlay is hidden before the result screen starts.
                                bind.anim.setGone()
                                startNewTaskActivity(ComPreResActivity::class.java)
                            }
                        }
                    }
                }.show()
            }
        }
    }

    override fun onBackPressed() {
        // While compression runs, back is consumed and the screen stays open.
        if (bind.anim?.isVisible == true) {
            LogUtils.log(3, "CompressionViewModel", "Compression force quit")
            // The %s placeholder is stripped so the loading text shows without an argument.
            ToastUtils.showShort(
                getGlobalString(R.string.one_loading)
                    .replace(oldValue = "%s", newValue = "")
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every album observer registered for this activity.
        viewModel.albumPictures.removeObservers(this@ComPreActivity)
    }
}
