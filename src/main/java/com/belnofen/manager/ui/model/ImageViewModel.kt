/*
 * Queries MediaStore for non-empty image files and groups them into albums by parent folder name.
 * getImageAlbum clears and refills the shared albumData map on the IO dispatcher. It then turns
 * each non-empty group into one summary ImageBean and posts that list to albums. Because albumData
 * lives in the companion object, all instances share it, and each call replaces the previous
 * result.
 */
package com.belnofen.manager.ui.model

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ImageBean
import app.ui.formatString
import java.io.File

class ImageViewModel : ViewModel() {
    val albums = MutableLiveData<List<ImageBean>>()

    companion object {
        // 按所在文件夹名分组的图片
        val albumData = HashMap<String, MutableList<ImageBean>>()
    }

    fun getImageAlbum() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                albumData.clear()
                val uri = MediaStore.Files.getContentUri("external")
                // Selects image rows with a size above zero, newest modification first, and each
                // group keeps that order.
                val cursor = appContext().contentResolver.query(
                    uri,
                    arrayOf(
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.DISPLAY_NAME,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.WIDTH,
                        MediaStore.Files.FileColumns.HEIGHT,
                        MediaStore.Files.FileColumns.SIZE
                    ),
                    "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0",
                    arrayOf("" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
                )
                cursor?.use { cursorValue ->
                    val columnDataIndex =
                        cursorValue.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    val mimeTypeIndex =
                        cursorValue.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                    val sizeIndex = cursorValue.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    while (cursorValue.moveToNext()) {
                        val mimeType = cursorValue.getString(mimeTypeIndex) ?: ""
                        val absolutePath = cursorValue.getString(columnDataIndex) ?: ""
                        // Rows whose path or MIME type is null or empty are skipped, and so are
                        // files no longer on disk.
                        if (absolutePath.isEmpty() || mimeType.isEmpty()) continue
                        val file = File(absolutePath)
                        if (file.exists() && file.isFile) {
                            file.parentFile?.let { parent ->
                                val parentName = parent.name
                                val list = albumData.getOrPut(parentName) { ArrayList() }
                                // Each image entry takes its length from the file on disk through
                                // FileUtils.
                                val scanItem = ImageBean(FileUtils.getLength(absolutePath), 0L, absolutePath, parentName, "", false)
                                list.add(scanItem)
                            }
                        }
                    }
                    cursorValue.close()
                }
                val data = ArrayList<ImageBean>(albumData.size + 1)
                // HashMap iteration order is not defined, so albums are not posted in folder or
                // date order. Each summary uses the group's first (most recently modified) image
                // as its icon, the sum of its images' sizes, and a count label. For example, three
                // images give one_image_number formatted with "3".
                albumData.keys.forEach { key ->
                    albumData[key]?.takeIf { it.isNotEmpty() }?.let { lists ->
                        data.add(
                            ImageBean(
                                0L,
                                lists.sumOf { it.size },
                                lists[0].icon,
                                key,
                                formatString(R.string.one_image_number, lists.size.toString()),
                                false
                            )
                        )
                    }
                }
                // postValue is needed because this runs on an IO thread.
                albums.postValue(data)
            }
        }
    }
}
