/*
 * Keeps the selection state for one album's images, backed directly by the adapter's item list.
 * getImageDetail posts the album's images with every flag cleared. selectAll toggles items and
 * recomputes the selected count, total size and the all-selected flag. deleteRes collects the
 * selected items off the main thread and passes their URIs and paths to deleteMedia; its callback
 * then drops them from the adapter list and reposts it.
 */
package com.belnofen.manager.ui.model

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ImageBean
import com.belnofen.manager.code.ext.deleteMedia
import com.belnofen.manager.code.ext.PermissionsExt.queryMediaUri
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.activity.ImageAlbumDetailsAct
import com.belnofen.manager.ui.adapter.AlbumDetailAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageDetailViewModel : ViewModel() {
    val imageList = MutableLiveData<MutableList<ImageBean>?>()
    val isAllSelected = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)
    val selectedSize = MutableLiveData(0L)
    /**
     * Written by deleteRes on the IO dispatcher and read later in the deleteMedia callback to know
     * what to remove.
     */
    private var selectedItems: MutableList<ImageBean>? = null
    fun getImageDetail(albumName: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ImageViewModel.albumData[albumName]?.let {
                    // Flags are reset on the shared albumData objects, and that same list instance
                    // is posted.
                    it.forEach { c -> c.isSelected = false }
                    imageList.postValue(it)
                }
            }
        }
    }

    fun deleteRes(
        activity: ImageAlbumDetailsAct,
        adapter: AlbumDetailAdapter,
        deleteResult: () -> Unit
    ) {
        viewModelScope.launch {
            val uris = ArrayList<Uri>()
            val names = ArrayList<String>()
            val items = ArrayList<ImageBean>()
            withContext(Dispatchers.IO) {
                adapter.items.forEach { item ->
                    val checkState = item.isSelected
                    if (!checkState) return@forEach
                    val uri = queryMediaUri(
                        activity, File(item.icon).name, FunctionEnum.Image
                    )
                    // An item whose URI lookup returns null is still added to items and names, so
                    // only uris can come out shorter.
                    uri?.let {
                        uris.add(it)
                    }
                    items.add(item)
                    names.add(item.icon)
                }
                selectedItems = items
            }
            deleteMedia(
                activity, uris, names
            ) {
                selectedItems?.let { adapter.items.removeAll(it) }
                imageList.postValue(adapter.items)
                deleteResult.invoke()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(adapter: AlbumDetailAdapter, selectedAll: Boolean, position: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                var count = 0
                var size = 0L
                // Captured before the loop: with selectedAll, every item becomes !isAll, so when
                // all were selected, all are cleared.
                val isAll = isAllSelected.value == true
                // A negative position skips the single toggle, and a single toggle can combine
                // with selectedAll.
                if (position >= 0) {
                    adapter.items[position].isSelected = !adapter.items[position].isSelected
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(position)
                    }
                }
                var isCheckAll = true
                adapter.items.forEach {
                    if (selectedAll) {
                        it.isSelected = !isAll
                    }
                    val checkState = it.isSelected
                    if (checkState) {
                        count++
                        size += it.size
                    }
                    // Stays true only if every item is selected, so an empty list also counts as
                    // all selected.
                    isCheckAll = isCheckAll && checkState
                }
                if (selectedAll) {
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                }
                selectedCount.postValue(count)
                selectedSize.postValue(size)
                // The flag is set only when it changes, so observers are not notified again for
                // the same state.
                if (isCheckAll != isAll) {
                    isAllSelected.value = isCheckAll
                }
            }
        }
    }
}
