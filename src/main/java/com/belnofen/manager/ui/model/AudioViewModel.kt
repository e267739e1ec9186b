/*
 * Loads audio files from MediaStore into a LiveData list, tracks which of the items shown by an
 * AudioAdapter are selected, and deletes the selected ones. getAllAudio queries on the IO
 * dispatcher and posts a new list. selectAll flips the isSelected flags on the adapter's own
 * FileBean items, then recomputes the count, size and all-selected LiveData. deleteRes reads those
 * same flags to gather paths and media URIs before calling deleteMedia, so selection state lives
 * in the adapter items, not in this model.
 */
package com.belnofen.manager.ui.model

import android.annotation.SuppressLint
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.FileBean
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.belnofen.manager.appContext
import com.belnofen.manager.code.ext.deleteMedia
import com.belnofen.manager.code.ext.storageDir
import com.belnofen.manager.code.ext.PermissionsExt.queryMediaUri
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.activity.AudioActivity
import com.belnofen.manager.ui.adapter.AudioAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioViewModel : ViewModel() {

    val audiosLiveData = MutableLiveData<List<FileBean>>()

    /**
     * These three values are written only by selectAll, from the adapter items; getAllAudio does
     * not reset them when it posts a new list.
     */
    val allSelected = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)
    val selectedSize = MutableLiveData(0L)

    fun getAllAudio() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Each call fills a new list instance, which is then posted as the LiveData
                // value.
                val audioList = mutableListOf<FileBean>()
                val uri = MediaStore.Files.getContentUri("external")
                //联合查询
                val selection =
                    "(${(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?")}) AND " + MediaStore.Files.FileColumns.SIZE + ">0"
                val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO.toString())
                //按时间倒叙
                val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                //获取内容解析者对象
                val cursor = appContext().contentResolver.query(
                    uri, arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.WIDTH,
                        MediaStore.Files.FileColumns.HEIGHT,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Audio.Media.DURATION
                    ), selection, selectionArgs, sortOrder
                )
                if (cursor != null && cursor.moveToFirst()) {
                    val pathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                    val sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    do {
                        val size = cursor.getLong(sizeIndex)
                        val mimeType = cursor.getString(mimeTypeIndex)
                        // A continue inside do-while jumps to the while condition, so moveToNext
                        // still runs and the row is just skipped.
                        if (mimeType.isNullOrEmpty()) continue
                        val path = cursor.getString(pathIndex)
                        if (path.isNullOrEmpty()) continue
                        val file = File(path)
                        if (!file.exists() || !file.isFile) continue
                        // Files outside storageDir, or outside "/storage/emulated/0" when
                        // storageDir is null, are dropped; a path such as "/storage/sdcard1/a.mp3"
                        // fails the prefix check.
                        val localPath = storageDir?.path ?: "/storage/emulated/0"
                        if (!path.startsWith(localPath)) continue
                        val name = file.name
                        // The shown time comes from the file's own last-modified time, while size
                        // comes from the MediaStore SIZE column.
                        val time = TimeUtils.millis2String(
                            FileUtils.getFileLastModified(path),
                            "yyyy-MM-dd HH:mm"
                        )
                        audioList.add(
                            FileBean(
                                path,
                                name,
                                size,
                                time,
                                false
                            )
                        )
                    } while (cursor.moveToNext())
                }
                // When the query returns null or no rows, the loop is skipped and an empty list is
                // posted.
                cursor?.close()
                audiosLiveData.postValue(audioList)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(adapter: AudioAdapter, isAll: Boolean, pos: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var isAllSelected = true
                var itemSelectedCount = 0
                var selectSize = 0L
                val state = allSelected.value ?: false
                if (pos >= 0)
                    // The flag is flipped on the IO thread, and the adapter is then notified on
                    // Main, because RecyclerView notifications must run on the main thread.
                    adapter.items[pos].isSelected = !adapter.items[pos].isSelected
                if (pos >= 0) {
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(pos)
                    }
                }
                // For example, with isAll true and state false, items of sizes 10, 20 and 30 all
                // become selected, giving a count of 3, a size of 60 and isAllSelected true. An
                // empty list leaves isAllSelected true with a count of 0.
                adapter.items.forEach {
                    if (isAll) it.isSelected = !state
                    if (it.isSelected) {
                        itemSelectedCount++
                        selectSize += it.size
                    }
                    isAllSelected = isAllSelected && it.isSelected
                }
                if (isAll) {
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                }
                selectedCount.postValue(itemSelectedCount)
                selectedSize.postValue(selectSize)
                // allSelected is posted only when it differs from the value read before the loop.
                if (isAllSelected != state) allSelected.postValue(isAllSelected)
            }
        }
    }


    fun deleteRes(activity: AudioActivity, adapter: AudioAdapter, success: () -> Unit) {
        val uris = arrayListOf<Uri>()
        val paths = arrayListOf<String>()
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // A selected file whose URI lookup by name returns null still has its path added,
                // so uris can be shorter than paths.
                val iterator = adapter.items.iterator()
                while (iterator.hasNext()) {
                    val audio = iterator.next()
                    if (audio.isSelected) {
                        val path = audio.path
                        val name = File(path).name
                        queryMediaUri(activity, name, FunctionEnum.Audio)?.let {
                            uris.add(it)
                        }
                        paths.add(path)
                    }
                }
            }
            // This runs after withContext returns, on viewModelScope's own dispatcher, and success
            // is passed to deleteMedia as its completion callback.
            deleteMedia(activity, uris, paths) { success() }
        }
    }

}
