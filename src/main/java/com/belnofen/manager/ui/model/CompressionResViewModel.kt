/*
 * Keeps the selection state for a list of image entries and, on request, saves the selected
 * compressed images and refreshes the media index. selectAll toggles one row or every row through
 * the adapter. It then rebuilds the selected list and the all-selected flag and posts both to
 * LiveData. getTotalSelectedSize sums the last delivered selection. savaCompressionPic reads that
 * same selection once storage permission is granted, collects the save flow to its end, deletes
 * the cache directory, has the media scanner index the expected output paths, then calls the
 * callback.
 */
package com.belnofen.manager.ui.model

import android.annotation.SuppressLint
import android.media.MediaScannerConnection
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.code.ext.PermissionsExt
import com.belnofen.manager.image.compressor.CompreUtils
import com.belnofen.manager.ui.activity.ComPreResActivity
import com.belnofen.manager.ui.adapter.CompressionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.FileInfo
import java.io.File

class CompressionResViewModel : ViewModel() {
    // 图片列表
    val images = MutableLiveData<List<FileInfo>>()
    /**
     * Posted from a background thread by selectAll; holds the items whose selected flag was set at
     * the last recompute.
     */
    val selectedImages = MutableLiveData<List<FileInfo>>()
    /**
     * True only when every adapter item is selected; selectAll reads it to decide which way a
     * select-all flips.
     */
    val allSelected = MutableLiveData(false)

    /**
     * 全选或取消全选
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(adapter: CompressionAdapter, selectAll: Boolean, adapterPosition: Int) {
        //局部刷新
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Snapshot taken before any change, so a select-all sets every item to the
                // opposite of the previous overall state; with false here, all items become
                // selected.
                val currentAllSelected = allSelected.value ?: false
                var isAllSelected = true
                val selectedList = mutableListOf<FileInfo>()
                // A negative position toggles no single row; with selectAll false, the call then
                // only recomputes the selection.
                if (adapterPosition >= 0) {
                    adapter.items[adapterPosition].selected = !adapter.items[adapterPosition].selected
                    // 确保在主线程中调用 notifyItemChanged()
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(adapterPosition)
                    }
                }

                adapter.items.forEach {
                    if (selectAll) it.selected = !currentAllSelected
                    if (it.selected) selectedList.add(it)
                    // Stays true only if every item is selected; an empty item list leaves it
                    // true.
                    isAllSelected = isAllSelected and it.selected
                }
                // 确保在主线程中调用 notifyDataSetChanged()
                if (selectAll) {
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                }
                selectedImages.postValue(selectedList)
                // Posting only on a change keeps observers from being notified again with the same
                // value.
                if (isAllSelected != currentAllSelected) {
                    allSelected.postValue(isAllSelected)
                }
            }
        }
    }

    /**
     * 获取总大小
     */
    fun getTotalSelectedSize(): Long {
        var totalSelectedSize: Long = 0
        // Reads the last delivered value, so a postValue still pending is not counted; a null or
        // empty selection gives 0.
        selectedImages.value?.forEach {
            totalSelectedSize += it.size
        }
        return totalSelectedSize
    }

    /**
     * 保存压缩后的缓存图片到系统相册
     */
    fun savaCompressionPic(context:ComPreResActivity, onFinished: () -> Unit) {
        //权限申请
        PermissionsExt.getStoragePermissions(context) {
            viewModelScope.launch {
                // 保存照片到相册
                val images = selectedImages.value ?: return@launch
                // Every photo is saved first; then the cache is deleted, the gallery refreshed and
                // onFinished called once.
                CompreUtils.saveCompressionPhoto(images).collect { _ ->
                    LogUtils.log(Log.DEBUG,"CompressionViewModel","The name change and moving the directory is complete")
                }
                    //删除缓存目录
                    LogUtils.log(Log.DEBUG,"CompressionViewModel","Delete the cache directory=${FileUtils.delete(CompreUtils.imageCachePath)}")
                    val list = selectedImages.value!!
                    //刷新相册
                    try {
                        LogUtils.log(Log.DEBUG,"CompressionViewModel","Refresh the system gallery")
                        // The scanned paths are built from this folder, so it has to match the
                        // folder the save step wrote into.
                        val vivoPath = if (CompreUtils.isBrandMatch()) CompreUtils.vivosFile else CompreUtils.dcimFile
                        val file = File(vivoPath.path)
                        if (file.exists()){
                            val files = mutableListOf<String>()
                            list.forEach {
                                var fileName = ""
                                try {
                                    // Keeps the trimmed name before the first dot. For example,
                                    // "a.b.jpg" gives "a".
                                    fileName = it.fileName.trim().split(".")[0]
                                } catch (e: Exception) {
                                    // keep the empty name when it cannot be parsed
                                }
                                files.add("${file.path}/${fileName}.jpg")
                                // Each image adds two paths, the plain name and the name with
                                // CompreUtils.fileSuffix; for "a.b.jpg" these are "a.jpg" and "a"
                                // plus the suffix plus ".jpg".
                                files.add("${file.path}/${fileName}${CompreUtils.fileSuffix}.jpg")
                            }
                            // Only starts the scan; its completion callback does nothing, so
                            // onFinished does not wait for indexing.
                            MediaScannerConnection.scanFile(context, files.toTypedArray(), null) { _, _ -> }
                        }
                    }catch (e:Throwable){
                        LogUtils.log(Log.DEBUG,"CompressionViewModel", "Refresh the system gallery==${e.message}")
                    }
                    // Reached even when the gallery refresh threw, because the catch only logs the
                    // error.
                    onFinished()
            }
        }
    }

}
