/*
 * Loads video files from the device's MediaStore into a shared list, tracks which of them the user
 * has selected, and deletes the selected ones. getAllVideo refills videos on the IO dispatcher and
 * publishes that list through videosLiveData. selectAll flips the isSelected flags on the
 * adapter's FileBean items and publishes the selected count, the total size and whether every item
 * is selected. deleteRes reads those same flags, so it acts on whatever selection selectAll last
 * left.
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
import com.belnofen.manager.ui.activity.VideoActivity
import com.belnofen.manager.ui.adapter.VideoAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoViewModel : ViewModel() {

    /**
     * Cleared and refilled by each getAllVideo call, and this same instance is what gets posted.
     */
    val videos = ArrayList<FileBean>()
    val videosLiveData = MutableLiveData<List<FileBean>>()

    /**
     * Holds the last posted "every item selected" state, which selectAll uses to decide which way
     * a select-all toggle goes.
     */
    val allSelected = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)
    val selectedSize = MutableLiveData(0L)

    /**
     * Queries every video row, newest first, and keeps only the ones that pass the checks in the
     * loop.
     */
    fun getAllVideo() {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                videos.clear()
                val collection = MediaStore.Files.getContentUri("external")
                val projection = arrayOf(MediaStore.Files.FileColumns._ID,
                                         MediaStore.Files.FileColumns.DATA,
                                         MediaStore.Files.FileColumns.DISPLAY_NAME,
                                         MediaStore.Files.FileColumns.DATE_MODIFIED,
                                         MediaStore.Files.FileColumns.MIME_TYPE,
                                         MediaStore.Files.FileColumns.WIDTH,
                                         MediaStore.Files.FileColumns.HEIGHT,
                                         MediaStore.Files.FileColumns.SIZE,
                                         MediaStore.Files.FileColumns.DURATION)
                // The size > 0 clause drops empty entries in the query itself, before the stricter
                // size check in the loop.
                val selection = "(media_type=?) AND _size>0"
                val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
                val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
                val cursor = appContext().contentResolver.query(collection,
                                                                 projection,
                                                                 selection,
                                                                 selectionArgs,
                                                                 sortOrder)
                if (cursor != null) cursor.use { if (cursor.moveToFirst()) {
                    val dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    val mimeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                    val sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val durationIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                    do {
                        val duration = cursor.getLong(durationIndex)
                        // In a do-while, continue jumps to the moveToNext condition, so a skipped
                        // row still advances the cursor. Clips shorter than 1000 ms are dropped.
                        if (duration < 1000) continue
                        val size = cursor.getLong(sizeIndex)
                        // 10 * 1024 = 10240 bytes, so a 9 KB file is skipped.
                        if (size < 10 * 1024) continue
                        val mineType = cursor.getString(mimeIndex)
                        if (mineType.isNullOrEmpty()) continue
                        val path = cursor.getString(dataIndex)
                        if (path.isNullOrEmpty()) continue
                        val file = File(path)
                        if (!file.exists() || !file.isFile) continue
                        // Only files under storageDir are kept; when storageDir is null, the
                        // primary external storage path is used instead.
                        val dir = storageDir?.path ?: "/storage/emulated/0"
                        if (!path.startsWith(dir)) continue
                        val name = file.name
                        // The shown time comes from the file on disk, not from the DATE_MODIFIED
                        // column that was used for sorting.
                        val time = TimeUtils.millis2String(FileUtils.getFileLastModified(path), "yyyy-MM-dd HH:mm")
                        val vid = FileBean(path, name, size, time, false)
                        videos.add(vid)
                    } while (cursor.moveToNext())
                } }
                videosLiveData.postValue(videos)
            }
        }
    }

    /**
     * With index >= 0 one item is toggled. With select true every item is set to the opposite of
     * allSelected; for example, if allSelected is false and there are 3 items, all 3 become
     * selected, the count becomes 3 and allSelected is posted as true.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectAll(adapter: VideoAdapter, select: Boolean, index: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val cv = allSelected.value ?: false
                var isAll = true
                var count = 0
                var size = 0L

                if (index >= 0) {
                    val f = (adapter.items[index] as FileBean)
                    f.isSelected = !f.isSelected
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(index)
                    }
                }
                for (f in adapter.items as List<FileBean>) {
                    if (select) f.isSelected = !cv

                    if (f.isSelected) {
                        count++
                        size += f.size
                    }

                    // On an empty list isAll stays true.
                    isAll = isAll && f.isSelected
                }

                if (select) {
                    withContext(Dispatchers.Main) {
                        adapter.notifyDataSetChanged()
                    }
                }

                selectedCount.postValue(count)
                selectedSize.postValue(size)
                // Posted only when the value changes, to avoid needless observer updates.
                if (isAll != cv) allSelected.postValue(isAll)
            }
        }
    }

    /**
     * Collects the selected items' media URIs and paths off the main thread, then hands both lists
     * to deleteMedia, which calls block when it finishes.
     */
    fun deleteRes(activity: VideoActivity, adapter: VideoAdapter, block: () -> Unit) {
        val uris = ArrayList<Uri>()
        val paths = ArrayList<String>()
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                for (f in adapter.items as List<FileBean>) {
                    if (!f.isSelected) continue
                    val name = File(f.path).name
                    // A null URI is skipped, but the path is still added, so paths can end up
                    // longer than uris.
                    queryMediaUri(activity,
                                  name,
                                  FunctionEnum.Video)?.also { uris.add(it) }
                    paths.add(f.path)
                }
            }
            // Runs after withContext returns, back on the coroutine's own dispatcher, with both
            // lists fully built.
            deleteMedia(activity, uris, paths) {
                block()
            }
        }
    }
}
