/*
 * Finds files larger than 10 MB under the storage directory, skipping any path containing
 * "/Android/", groups them by file type, and exposes them and the selection totals to the UI
 * through LiveData. getBigFileList walks the tree off the main thread while holding filesByType's
 * lock, then posts either every big file or one type's files with repeated paths dropped.
 * selectFile toggles one adapter item and recounts the totals, and deleteFile deletes each
 * selected item's path. collectBigFiles writes filesByType without locking, and getBigFileList
 * calls it with the lock held.
 */
package com.belnofen.manager.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.FileItem
import com.blankj.utilcode.util.FileUtils
import com.belnofen.manager.code.ext.fileType
import com.belnofen.manager.code.ext.storageDir
import com.belnofen.manager.data.BigType
import com.belnofen.manager.ui.adapter.BigFileAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BigFileViewModel : ViewModel() {
    /**
     * Replaced on every load with either all big files or one type's files.
     */
    val fileList = MutableLiveData<List<FileItem>>()
    /**
     * Sum in bytes of the sizes of the selected adapter items.
     */
    val selectedSize = MutableLiveData<Long>()
    val selectedCount = MutableLiveData<Int>()
    
    /**
     * Maps each type to its big files in walk order, and every access in this class synchronizes
     * on the map itself.
     */
    val filesByType = HashMap<BigType, MutableList<FileItem>>()

    fun getBigFileList(bigType: BigType) {
        // One walk of the storage tree per call: ALL posts every big file, a type posts that
        // type's files from the freshly refilled filesByType.
        val path = storageDir
        // When storageDir is null nothing runs, so fileList keeps its last value.
        if (path != null) {
            viewModelScope.launch {
                val list = mutableListOf<FileItem>()
                try {
                    withContext(Dispatchers.Default) {
                        // Clearing and refilling under one lock means the per-type read below
                        // never sees a half-filled map.
                        synchronized(filesByType) {
                            filesByType.clear()
                            collectBigFiles(path, list)
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // A reloaded list is new and unselected, so totals of an earlier selection go back to zero.
                        if (selectedCount.value != null) {
                            selectedSize.value = 0L
                            selectedCount.value = 0
                        }
                        if (bigType == BigType.ALL) {
                            fileList.postValue(list)
                        } else {
                            // The per-type lookup runs in a separate coroutine on Default and
                            // takes the same lock as the walk.
                            viewModelScope.launch {
                                withContext(Dispatchers.Default) {
                                    val files = synchronized(filesByType) { filesByType[bigType] }
                                    if (files != null) {
                                        // Keeps the first item for each path and drops later ones
                                        // with the same path.
                                        val uniqueFiles = mutableSetOf<String>()
                                        val result = mutableListOf<FileItem>()
                                        files.forEach { file ->
                                            if (uniqueFiles.add(file.path)) {
                                                result.add(file)
                                            }
                                        }
                                        fileList.postValue(result.toMutableList())
                                    } else {
                                        // A type with no entry posts an empty list rather than
                                        // leaving fileList unchanged.
                                        fileList.postValue(emptyList<FileItem>().toMutableList())
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        fileList.postValue(emptyList())
                    }
                }
            }
        }
    }

    fun collectBigFiles(dir: File, result: MutableList<FileItem>) {
        if (!dir.isDirectory) return
        // A null from listFiles, for example on an unreadable directory, adds nothing.
        dir.listFiles()?.forEach { file ->
            // Only files larger than 10 MB count as big files
            if (file.isFile && file.length() > 10L * 1024 * 1024) {
                // This match also excludes everything nested below an Android folder.
                if (!file.absolutePath.contains("/Android/")) {
                    val fileItem = FileItem(
                        file.name, 
                        file.absolutePath, 
                        file.length(), 
                        file.fileType
                    )
                    val fileType = file.fileType
                    val pathList = filesByType.getOrPut(fileType) { mutableListOf() }
                    result.add(fileItem)
                    pathList.add(fileItem)
                }
            } else if (file.isDirectory) {
                collectBigFiles(file, result)
            }
        }
    }

    /**
     * The position must be a valid index into adapter.items.
     */
    fun selectFile(adapter: BigFileAdapter, position: Int) {
        adapter.items[position].selected = !adapter.items[position].selected
        adapter.notifyItemChanged(position)
        viewModelScope.launch {
            // The totals are recounted over all items, so two selected files of 20 MB and 15 MB
            // give 35 MB and a count of 2.
            var size = 0L
            var count = 0
            withContext(Dispatchers.IO) {
                adapter.items.forEach {
                    if (it.selected) {
                        size += it.size
                        count++
                    }
                }
            }
            selectedSize.postValue(size)
            selectedCount.postValue(count)
        }
    }

    /**
     * fileList, the adapter items and the selection totals are not changed here.
     */
    fun deleteFile(adapter: BigFileAdapter) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val items = mutableListOf<FileItem>()
                adapter.items.forEach {
                    if (it.selected) {
                        items.add(it)
                    }
                }
                items.forEach {
                    FileUtils.delete(it.path)
                }
            }
        }
    }
}
