/*
 * Loads image files from camera directories, tracks which adapter items are selected, and
 * compresses the selected images one result at a time. getAlbumPictures fills albumPictures.
 * selectAll changes the adapter's items and publishes selectedPictures and isAllSelected.
 * startCompression reads selectedPictures, so a selection must be posted before compression
 * starts. Each compressed image is appended to the companion list compreItems and posted through
 * latestPicture, and cancelling the Job in onCleared suppresses the completion callback.
 */
package com.belnofen.manager.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.image.compressor.CompreUtils
import com.belnofen.manager.mainHandler
import com.belnofen.manager.ui.activity.ComPreActivity
import com.belnofen.manager.ui.adapter.CompressionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import model.FileInfo

/**
 * 压缩ViewModel
 */
class CompressionViewModel: ViewModel() {
    
    /**
     * Set once per getAlbumPictures call, after every directory loader has finished.
     */
    val albumPictures = MutableLiveData<List<FileInfo>>()
    
    /**
     * Written by selectAll from the adapter's items; startCompression returns without work while
     * this has no value.
     */
    val selectedPictures = MutableLiveData<List<FileInfo>>()
    
    /**
     * Starts false; selectAll reads it to decide whether a select-all press selects or clears
     * every item, and posts only when the result differs.
     */
    val isAllSelected = MutableLiveData(false)
    
    /**
     * Posted once per compressed image; with postValue only the latest pending value reaches
     * observers, so rapid results can be skipped.
     */
    val latestPicture = MutableLiveData<FileInfo>()
    
    /**
     * Parent of the compression coroutines; its isActive check gates every onComplete call below.
     */
    private val compressionScope = Job()
    
    fun getAlbumPictures() {
        viewModelScope.launch {
            val pictures = withContext(Dispatchers.IO) {
                // The cache directory is deleted on every album load, before any scanning.
                FileUtils.delete(CompreUtils.imageCachePath)
                
                // The loaders below add in parallel, so the list is synchronized.
                val list = Collections.synchronizedList(ArrayList<FileInfo>())
                // 两个目录都不存在时，直接返回空列表
                if (!CompreUtils.dcimFile.exists() && !CompreUtils.dcimExtraFile.exists()) {
                    // Only the first two directories are checked here, so the third is never
                    // scanned when both are absent.
                    return@withContext list
                }
                
                // 创建异步任务列表
                val tasks = ArrayList<Deferred<Any>>()
                
                // Each existing directory gets its own async loader writing into the shared list,
                // so item order depends on which loader runs first.
                if (CompreUtils.dcimFile.exists()) {
                    tasks.add(async { 
                        CompreUtils.loadImageFiles(CompreUtils.dcimFile, list)
                    })
                }
                
                if (CompreUtils.dcimExtraFile.exists()) {
                    tasks.add(async { 
                        CompreUtils.loadImageFiles(CompreUtils.dcimExtraFile, list)
                    })
                }
                
                // The third directory is scanned only when it exists and isBrandMatch returns
                // true.
                if (CompreUtils.vivosFile.exists() && CompreUtils.isBrandMatch()) {
                    tasks.add(async { 
                        CompreUtils.loadImageFiles(CompreUtils.vivosFile, list)
                    })
                }
                
                // 等待所有异步任务完成
                tasks.awaitAll()
                list
            }
            
            albumPictures.postValue(pictures)
        }
    }
    
    /**
     * A selectedId of zero or more toggles that one item; checked means the select-all control was
     * pressed. For example, with three items and isAllSelected false, a select-all press marks all
     * three, allItemsSelected stays true, and true is posted; pressing again clears all three and
     * posts false.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(adapter: CompressionAdapter, checked: Boolean, selectedId: Int) {
        viewModelScope.launch {
            // 缓存当前全选状态
            val currentlyAllSelected = isAllSelected.value ?: false
            // Starts true and is ANDed with each item, so it stays true only if every item ends
            // selected; items A selected and B not give false.
            var allItemsSelected = true
            val selectedItems = ArrayList<FileInfo>()
            
            // 在主线程中批量处理所有项目状态变更
            withContext(Dispatchers.Main) {
                // 处理单个项目点击
                if (selectedId >= 0) {
                    // selectedId must be a valid index into adapter.items, otherwise this throws.
                    val item = adapter.items[selectedId]
                    item.selected = !item.selected
                    
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(selectedId)
                    }
                }
                
                // 遍历所有项目，处理选中状态
                for (item in adapter.items) {
                    // 处理全选按钮情况
                    if (checked) {
                        // 根据全选状态决定每个项目的选中状态
                        item.selected = !currentlyAllSelected
                    }
                    
                    // 收集选中的项目
                    if (item.selected) {
                        selectedItems.add(item)
                    }
                    
                    // 更新全选状态
                    allItemsSelected = allItemsSelected && item.selected
                }
                
                // 处理UI更新
                if (checked) {
                    withContext(Dispatchers.Main) {
                        // The whole list is redrawn only for select-all; a single click has
                        // already notified its own row.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            
            // 更新选中列表
            selectedPictures.postValue(selectedItems)
            
            // 只有全选状态发生变化时才更新
            if (allItemsSelected != currentlyAllSelected) {
                isAllSelected.postValue(allItemsSelected)
            }
        }
    }
    
    fun startCompression(
        context: ComPreActivity,
        onComplete: () -> Unit
    ) {
        // This runs outside viewModelScope; onCleared cancels compressionScope so a compression in
        // progress is cancelled when this ViewModel is cleared.
        CoroutineScope(Dispatchers.IO + compressionScope).launch {
            try {
                // 清理之前的压缩结果
                compreItems.clear()
                
                // 准备文件列表
                val selectedPaths = selectedPictures.value?.map { it.path } ?: return@launch
                val files = ArrayList(selectedPaths)
                
                // 执行压缩
                CompreUtils.compressImage(
                    context,
                    files,
                    { index, uriAndPath ->
                        uriAndPath?.let {
                            // A null path becomes an empty name, and the size is read from that
                            // name.
                            val name = it.path ?: ""
                            val uri = it.uri
                            val size = FileUtils.getLength(name)
                            val length = ConvertUtils.byte2FitMemorySize(size)
                            // The cast throws if extra is not a String.
                            val path = it.extra as String
                            
                            // The callback index is zero-based and stored one-based, so the first
                            // image gets 1.
                            val picture = FileInfo(name, uri, size, length, index + 1, path)
                            
                            LogUtils.log(
                                3,
                                "CompressionViewModel",
                                "logotype==$index==Information==$picture"
                            )
                            
                            // 添加到结果列表
                            compreItems.add(picture)
                            
                            // 通知UI更新
                            latestPicture.postValue(picture)
                        }
                    },
                    {
                        // 压缩完成
                        mainHandler().postDelayed(
                            { if (compressionScope.isActive) onComplete() },
                            500L
                        )
                    }
                )
            } catch (e: Throwable) {
                // Failures are logged and reported through onComplete; nothing is posted to the LiveData here.
                LogUtils.log(3, "CompressionViewModel", "error = ${e.message}")
                // Errors still call onComplete on the main thread, without the 500 ms delay used
                // on success.
                mainHandler().post { if (compressionScope.isActive) onComplete() }
            }
        }
    }
    
    override fun onCleared() {
        // After this, isActive is false, so pending onComplete posts do nothing.
        compressionScope.cancel()
        super.onCleared()
    }
    
    companion object {
        /**
         * Shared by every instance and outlives each ViewModel; it is cleared at the start of each
         * compression and appended from the callback without synchronization.
         */
        val compreItems = ArrayList<FileInfo>()
    }
}
