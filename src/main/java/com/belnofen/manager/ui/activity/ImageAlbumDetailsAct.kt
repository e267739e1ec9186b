/*
 * Shows one album's images in a four-column grid, where the user selects items and deletes them
 * after a confirmation dialog. initView reads the album path from the launching intent and passes
 * it to the view model. Its imageList, isAllSelected and selectedCount data fill the adapter and
 * set the selected state of the select-all and delete controls. After a deletion, or in
 * onResultOk, it raises avmFinishTop, starts the clean animation with the selected size, finishes,
 * then resets the flag.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.belnofen.manager.R
import com.belnofen.manager.code.ext.setupRecycler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.name.databinding.OneActivityAblbumDetailBinding
import com.belnofen.manager.ui.adapter.AlbumDetailAdapter
import com.belnofen.manager.ui.model.ImageDetailViewModel
import app.ui.getGlobalString
import app.ui.formatString
import app.ui.setDebouncedClick
import app.ui.setDebouncedItemClick

//相册详情
class ImageAlbumDetailsAct : BaseActivity<OneActivityAblbumDetailBinding>() {

    private val viewModel: ImageDetailViewModel by viewModels()

    private val albumAdapter by lazy {
        AlbumDetailAdapter()
    }

    override fun getToolbar(): View = bind.abTitle

    override fun initListener() {
        // Item taps pass false and the tapped position; the select-all button passes true and -1
        // instead.
        albumAdapter.setDebouncedItemClick(200) { adapter, _, position ->
            viewModel.selectAll(adapter as AlbumDetailAdapter, false, position)
        }

        bind.abAllSelect.setDebouncedClick(200) {
            viewModel.selectAll(albumAdapter, true, -1)
        }

        bind.unload.setDebouncedClick(500) {
            // The delete control is selected only while selectedCount is above zero, so taps with
            // nothing selected do nothing.
            if (it.isSelected) {
                showHintDialog(this,
                    getGlobalString(R.string.one_alumb_title),
                    formatString(R.string.one_alumb_title2, viewModel.selectedCount.value.toString()),
                    getGlobalString(R.string.one_dialog_title2),
                    getGlobalString(R.string.one_dialog_title)
                ) {
                    agreeListener = {
                        viewModel.deleteRes(this@ImageAlbumDetailsAct, albumAdapter) {
                            // The flag is raised only around this exit: set before the animation
                            // and finish, then reset to null.
                            getAppViewModel().avmFinishTop.value = true
                            // selectedSize falls back to 0 when the view model holds no value yet.
                            startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.Image, viewModel.selectedSize.value ?: 0L)
                            finish()
                            getAppViewModel().avmFinishTop.value = null
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        viewModel.imageList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                albumAdapter.setItems(list)
            }
        }
        viewModel.isAllSelected.observe(this) {
            bind.abAllSelect.isSelected = it
        }
        viewModel.selectedCount.observe(this) {
            bind.unload.isSelected = it > 0
        }
    }

    override fun onResultOk() {
        getAppViewModel().avmFinishTop.value = true
        startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.Image, viewModel.selectedSize.value ?: 0L)
        finish()
        getAppViewModel().avmFinishTop.value = null
    }

    override fun initView() {
        intent?.let {
            // A missing extra becomes an empty path, which is still passed to getImageDetail.
            val albumPath = it.getStringExtra("KEY_ALBUM_NAME") ?: ""
            viewModel.getImageDetail(albumPath)
        }
    }

    override fun createBinding(): OneActivityAblbumDetailBinding {
        return OneActivityAblbumDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        bind.abList.setupRecycler(albumAdapter, GridLayoutManager(this, 4))
        // Both controls start unselected until the observers deliver values.
        bind.abAllSelect.isSelected = false
        bind.unload.isSelected = false
    }

}
