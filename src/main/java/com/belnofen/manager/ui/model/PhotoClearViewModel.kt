/*
 * Lists photos in the DCIM Camera folder that carry any of four EXIF attributes, counts which of
 * them the UI has selected, and strips a fixed set of EXIF attributes from the selected files
 * before renaming them. getPhotoClearList scans on the IO dispatcher and publishes into photos,
 * holding the result back until at least three seconds have passed. singleSelect and
 * removePrivacyInPhoto both read photos.value, so they do nothing until a list has been published.
 * Removal rewrites each file, renames it to an unused name, asks the media scanner to refresh both
 * paths and reports each outcome through removeResult.
 */
package com.belnofen.manager.ui.model

import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.LocationBean
import app.ui.getDecryptedString
import com.belnofen.manager.App
import com.belnofen.manager.R
import task.PhotoListPoster
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every coroutine here runs in viewModelScope, so unfinished work is cancelled when the view model
 * is cleared.
 */
class PhotoClearViewModel : ViewModel() {

    /**
     * Written only by getPhotoClearList and PhotoListPoster; the selection flags on its items are
     * what singleSelect and removePrivacyInPhoto read.
     */
    val photos: MutableLiveData<List<LocationBean>>
    val selectedCount: MutableLiveData<Int>
    /**
     * Receives one value per selected path, so with postValue an observer may see only the last of
     * several quick results.
     */
    val removeResult: MutableLiveData<Boolean>
    /**
     * removePrivacyInPhoto appends 31 tag names for each photo it processes, then walks the whole
     * list.
     */
    val exifTags = ArrayList<String>()

    init {
        photos = MutableLiveData()
        selectedCount = MutableLiveData()
        removeResult = MutableLiveData()
    }

    fun getPhotoClearList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                val photoList = ArrayList<LocationBean>()
                var basePath: String? = ""
                val state = Environment.getExternalStorageState()
                var photoDir: String? = ""
                // The public DCIM folder is used only when the storage state equals this decrypted
                // string; otherwise basePath gets no DCIM prefix before /Camera is appended.
                if (getDecryptedString(R.string.image_clear34) == state) {
                    photoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)?.absolutePath
                }
                if (null != photoDir ) {
                    basePath = photoDir
                }
                basePath += "/Camera"

                val photoSet = File(basePath)
                if (photoSet.exists() && photoSet.isDirectory) {
                    val childs = photoSet.listFiles()
                    if (childs == null || childs.isEmpty()) {
                        photos.postValue(photoList)
                        return@withContext
                    }
                    val childList = mutableListOf<File>()
                    // Only the first 150 entries in listFiles order are examined; a folder of 400
                    // files yields at most 150 candidates.
                    if (childs.size > 150) {
                        childList.addAll(childs.take(150))
                    } else {
                        childList.addAll(childs)
                    }
                    // keep only photos that carry any of the checked EXIF tags
                    for (child in childList) {
                        if (!child.absolutePath.isNullOrEmpty()) {
                            var hasExif = false
                            try {
                                val exif = ExifInterface(child.absolutePath)
                                // Any entry that ExifInterface cannot open, a subfolder for
                                // example, throws into the catch, leaves hasExif false and is left
                                // out. These four tags are also among those cleared on removal.
                                hasExif = !exif.getAttribute(getDecryptedString(R.string.image_clear4)).isNullOrEmpty()
                                        || !exif.getAttribute(getDecryptedString(R.string.image_clear5)).isNullOrEmpty()
                                        || !exif.getAttribute(getDecryptedString(R.string.image_clear6)).isNullOrEmpty()
                                        || !exif.getAttribute(getDecryptedString(R.string.image_clear7)).isNullOrEmpty()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (hasExif) {
                                photoList.add(
                                    LocationBean(
                                        child.name,
                                        child.absolutePath,
                                        child.length()
                                    )
                                )
                            }

                        }
                    }
                }

                // the list is published no sooner than 3 seconds after loading started
                val end = System.currentTimeMillis()
                // The remaining wait is 3000 minus the elapsed time: a scan taking 1200 ms is
                // handed to PhotoListPoster on the main looper after 1800 ms, while a 3500 ms scan
                // is posted at once.
                if (end - start <= 3000) {
                    val main = Looper.getMainLooper()
                    val handler = Handler(main)
                    handler.postDelayed(PhotoListPoster(this@PhotoClearViewModel,photoList), 3000L - (end - start))
                } else {
                    photos.postValue(photoList)
                }
            }
        }
    }

    fun removePrivacyInPhoto() {

        // There is no withContext here, so the EXIF rewrite and renames run on viewModelScope's
        // own dispatcher.
        viewModelScope.launch {

            // Nothing is done until getPhotoClearList has published a non-empty list.
            if (photos.value == null || photos.value!!.isEmpty()) {
                return@launch
            }
            var selectedList = photos.value!!.filter {
                it.isSelect
            }

            var selectedPhotoList: List<String>? = selectedList.map {
                it.path
            }

            selectedPhotoList?.forEach { item: String? ->
                var success = false
                if (!TextUtils.isEmpty(item)) {
                    try {
                        val exif = ExifInterface(item!!)
                        exifTags.add(getDecryptedString(R.string.image_clear1))
                        exifTags.add(getDecryptedString(R.string.image_clear2))
                        exifTags.add(getDecryptedString(R.string.image_clear3))
                        exifTags.add(getDecryptedString(R.string.image_clear4))
                        exifTags.add(getDecryptedString(R.string.image_clear5))
                        exifTags.add(getDecryptedString(R.string.image_clear6))
                        exifTags.add(getDecryptedString(R.string.image_clear7))
                        exifTags.add(getDecryptedString(R.string.image_clear8))
                        exifTags.add(getDecryptedString(R.string.image_clear9))
                        exifTags.add(getDecryptedString(R.string.image_clear10))
                        exifTags.add(getDecryptedString(R.string.image_clear11))
                        exifTags.add(getDecryptedString(R.string.image_clear12))
                        exifTags.add(getDecryptedString(R.string.image_clear13))
                        exifTags.add(getDecryptedString(R.string.image_clear14))
                        exifTags.add(getDecryptedString(R.string.image_clear15))
                        exifTags.add(getDecryptedString(R.string.image_clear16))
                        exifTags.add(getDecryptedString(R.string.image_clear17))
                        exifTags.add(getDecryptedString(R.string.image_clear18))
                        exifTags.add(getDecryptedString(R.string.image_clear19))
                        exifTags.add(getDecryptedString(R.string.image_clear20))
                        exifTags.add(getDecryptedString(R.string.image_clear21))
                        exifTags.add(getDecryptedString(R.string.image_clear22))
                        exifTags.add(getDecryptedString(R.string.image_clear23))
                        exifTags.add(getDecryptedString(R.string.image_clear24))
                        exifTags.add(getDecryptedString(R.string.image_clear25))
                        exifTags.add(getDecryptedString(R.string.image_clear26))
                        exifTags.add(getDecryptedString(R.string.image_clear27))
                        exifTags.add(getDecryptedString(R.string.image_clear28))
                        exifTags.add(getDecryptedString(R.string.image_clear29))
                        exifTags.add(getDecryptedString(R.string.image_clear30))
                        exifTags.add(getDecryptedString(R.string.image_clear31))
                        exifTags.forEach {
                            // Setting an attribute to null removes it from the file when
                            // saveAttributes writes the EXIF block back.
                            exif.setAttribute(it, null)
                        }
                        exif.saveAttributes()
                        success = true
                    } catch (e: IOException) {
                        success = false
                    }
                }
                if (success) {
                    val originFile = File(item)
                    val originName = StringBuffer(originFile.name)
                    var newNameStr: String = ""
                    var dotIndex: Int
                    var newPath: String
                    var finalNewPath: String
                    // look for a file name that is not taken yet
                    do {
                        // originName is a StringBuffer, so replace edits it in place and a
                        // repeated pass works on the name already altered by the previous one.
                        dotIndex = originName.lastIndexOf(".")
                        newNameStr = if (dotIndex != -1) {
                            originName.replace(dotIndex, dotIndex + 1, getDecryptedString(R.string.image_clear32)).toString()
                        } else {
                            originName.toString() + getDecryptedString(R.string.image_clear33)
                        }
                        newPath = originFile.parent + "" + File.separatorChar + newNameStr
                    } while (File(newPath).exists())

                    // This equals newPath whenever the file has a parent; the leading separator is
                    // used only when parent is null.
                    finalNewPath =
                        originFile.parent?.let { it + File.separatorChar + newNameStr } ?: (File.separatorChar.toString() + newNameStr)

                    if (item!!.isNotEmpty() && finalNewPath.isNotEmpty()) {
                        File(item).renameTo(File(finalNewPath))
                    }
                    // Both the old and the new path are scanned so the media store can drop the
                    // old entry and index the renamed file.
                    MediaScannerConnection.scanFile(
                        App.app,
                        arrayOf(item, finalNewPath),
                        null,
                        null
                    )

                }

                // Posted after every path, including failures, where success stays false.
                removeResult.postValue(success)

            }

        }

    }

    fun singleSelect() {
        viewModelScope.launch {
            if (photos.value == null) {
                return@launch
            }
            // Recounted from the current flags on each call, so it reflects selection changes made
            // directly on the LocationBean items.
            val count = photos.value!!.count { it.isSelect }
            selectedCount.postValue(count)
        }
    }

}
