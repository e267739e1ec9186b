/*
 * Finds large images on the device, hands them to CompressEngine and copies the compressed results
 * back into a gallery folder. loadImageFiles queries MediaStore for images under a root directory
 * and fills a caller-supplied list with FileInfo entries. compressImage writes its output into
 * imageCachePath. saveCompressionPhoto then copies each cache file whose name matches a source
 * into vivosFile or dcimFile, renames it with fileSuffix, and emits the matching FileInfo. The
 * folders are lazy, and the three prefixes are read from decrypted string resources when the
 * object first initialises.
 */
package com.belnofen.manager.image.compressor

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.provider.MediaStore
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.belnofen.manager.image.compressor.engine.CompressEngine
import filter.CompressFilter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import listener.ProgressListener
import listener.RenameListener
import model.FileInfo
import app.ui.getDecryptedString

/**
 * 图片文件工具类
 */
@SuppressLint("SdCardPath")
object CompreUtils {
    /**
     * dirPrefix is appended to a storage root to build dcimFile and dcimExtraFile.
     */
    private val dirPrefix = getDecryptedString(R.string.comper_pre1)
    private val logPrefix = getDecryptedString(R.string.comper_pre2)
    /**
     * Public because compressed output names end with this suffix plus ".jpg", and loadImageFiles
     * skips any path ending with it.
     */
    val fileSuffix = getDecryptedString(R.string.comper_pre3)

    val dcimFile by lazy {
        File(Environment.getExternalStorageDirectory().path + dirPrefix)
    }

    /**
     * 取可写的外置存储卷路径，找不到时为空字符串
     */
    val dcimExtraFile by lazy {
        val context = appContext()
        var sdcardPath = ""
        val storageManager = context.getSystemService("storage") as StorageManager
        try {
            @Suppress("UNCHECKED_CAST")
            val volumePaths = storageManager.javaClass.getMethod("getVolumePaths")
                .invoke(storageManager) as Array<String>
            val externalPath = Environment.getExternalStorageDirectory().path
            for (volumePath in volumePaths) {
                // Checks every volume other than the primary one and keeps the last writable one
                // with a positive total size. For example, if the volumes are the primary storage
                // and a writable card, the card is chosen.
                if (volumePath != externalPath && File(volumePath).canWrite()) {
                    var totalSize = 0L
                    // If StatFs throws, totalSize stays 0 and the volume is skipped.
                    runCatching {
                        val statFs = StatFs(volumePath)
                        val blockSize = statFs.blockSize.toLong()
                        totalSize = statFs.blockCount * blockSize
                    }
                    if (totalSize > 0L) {
                        sdcardPath = volumePath
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        File(sdcardPath + dirPrefix)
    }

    /**
     * Used instead of dcimFile when isBrandMatch() returns true.
     */
    val vivosFile by lazy {
        File(Environment.getExternalStorageDirectory().path + getDecryptedString(R.string.comper_pre))
    }

    val picturesPath by lazy {
        File(Environment.getExternalStorageDirectory().path + "${File.separator}Pictures")
    }

    /**
     * 获取文件列表
     * @param rootFile 目录文件
     */
    fun loadImageFiles(rootFile: File, fileInfoList: MutableList<FileInfo>) {
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media._ID
        )
        // LIKE with wildcards on both sides matches any stored path that contains rootFile.path,
        // not only direct children. Rows come back newest _ID first.
        val selection = MediaStore.Images.Media.DATA + " LIKE ?"
        val selectionArgs = arrayOf("%" + rootFile.path + "%")
        val sortOrder = "${MediaStore.Images.Media._ID} DESC"

        var cursor: Cursor? = null
        try {
            cursor = appContext().contentResolver.query(
                imageUri,
                projection, selection, selectionArgs, sortOrder
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cursor?.use {
            // The limit counts entries already in the list passed in. The check runs before an
            // add, so the loop ends once the list holds 101 entries.
            while (it.moveToNext() && fileInfoList.size <= 100) {
                val filePath: String = it.getString(it.getColumnIndex(MediaStore.Images.Media.DATA))
                val fileInfo = FileInfo(filePath.ifBlank { "" })
                val size = if (fileInfo.path.isBlank()) 0L else FileUtils.getLength(fileInfo.path)
                val modifiedTime = FileUtils.getFileLastModified(fileInfo.path)
                val file = FileUtils.getFileByPath(fileInfo.path)
                // A path counts as existing if the File exists. On API 29 and later, it also
                // counts if the path opens as a readable content Uri. Otherwise it does not exist.
                val exists = when {
                    file == null -> false
                    file.exists() -> true
                    Build.VERSION.SDK_INT >= 29 -> try {
                        val descriptor = Utils.getApp().contentResolver.openAssetFileDescriptor(
                            Uri.parse(fileInfo.path),
                            "r"
                        )
                        if (descriptor == null) {
                            false
                        } else {
                            try {
                                descriptor.close()
                            } catch (e: IOException) {
                            }
                            true
                        }
                    } catch (e: FileNotFoundException) {
                        false
                    }
                    else -> false
                }

                // Skips missing files, files under 1,048,576 bytes (1 MiB, so a 900 KB photo is
                // dropped), and outputs already produced by saveCompressionPhoto.
                if (!exists || size < 1_048_576 || fileInfo.path.endsWith(fileSuffix)) {
                    continue
                }
                fileInfo.size = size
                // Formats the byte count with one decimal place.
                fileInfo.sizeText = ConvertUtils.byte2FitMemorySize(fileInfo.size, 1)
                fileInfo.lastModified = modifiedTime
                fileInfoList.add(fileInfo)
            }
            it.close()
        }
    }

    /**
     * Creates the directory on every read, so callers can write to it straight away. It is both
     * the compression target and the source read by saveCompressionPhoto.
     */
    val imageCachePath: String
        get() {
            val path = appContext().applicationContext.cacheDir.absolutePath + "/image/"
            File(path).mkdirs()
            return path
        }

    /**
     * 当前系统是否为 vivo
     */
    fun isBrandMatch(): Boolean {
        return RomUtils.isVivo()
    }

    /**
     * 保存压缩后的图片
     */
    fun saveCompressionPhoto(fileInfoList: List<FileInfo>): Flow<FileInfo> = flow {
        val filePath =
            if (isBrandMatch()) vivosFile.path else dcimFile.path
        val imageCachePath = imageCachePath
        try {
            File(filePath).mkdirs()

            // A null listing ends the flow without emitting anything.
            val files = File(imageCachePath).listFiles() ?: return@flow
            for (it in files) {
                // target is the base name of the first source whose base name ends the cache
                // file's name. For example, source /a/IMG_1.png gives IMG_1, which matches a cache
                // file named 123IMG_1.
                val target =
                    fileInfoList.firstOrNull { fileInfo ->
                        val baseName = try {
                            File(fileInfo.path).nameWithoutExtension
                        } catch (e: Exception) {
                            ""
                        }
                        it.name.endsWith(baseName)
                    }?.path?.let {
                        File(it).nameWithoutExtension
                    }

                if (target.isNullOrEmpty()) {
                    continue
                }

                // Directories in the cache are skipped.
                if (!it.isFile) {
                    continue
                }
                // Copies the file under its cache name with a 5 KiB buffer, then renames the copy
                // to target + fileSuffix + ".jpg" in the same folder.
                FileInputStream(it).use { input ->
                    FileOutputStream("${filePath}${File.separator}${it.name}").use {
                        input.copyTo(it, 5 * 1024)
                    }
                    val success =
                        File("$filePath${File.separator}${it.name}").renameTo(
                            File("$filePath${File.separator}$target${fileSuffix}.jpg")
                        )
                    // An item is emitted only when the rename succeeds. A failed rename leaves the
                    // copy under its cache name.
                    if (success) {
                        // The emitted item is the first source whose base name ends the cache
                        // file name, matching the lookup used for the rename target.
                        emit(fileInfoList.firstOrNull { fileInfo ->
                            val fileName = try {
                                File(fileInfo.path).nameWithoutExtension
                            } catch (e: Exception) {
                                ""
                            }
                            it.name.endsWith(fileName)
                        }!!)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.log(LogUtils.D, tag, "Save the picture" + e.message)
        }
    }

    /**
     * 压缩图片
     */
    suspend fun compressImage(
        context: Context,
        list: ArrayList<String>,
        onProgress: (Int, CompressEngine.CompressResult?) -> Unit,
        callback: () -> Unit
    ) {
        // Failures while building or launching are logged and then reported through callback.
        val engine = runCatching {
            val builder = CompressEngine.Builder(context)
            // Configures the engine to write into imageCachePath, the folder that
            // saveCompressionPhoto later reads.
            builder.load(list)
            builder.ignoreSize = 300
            builder.targetDir = imageCachePath
            builder.focusAlpha = false
            builder.compressEnabled = true
            builder.compressionPredicate = CompressFilter()
            builder.renameListener = RenameListener()
            // Progress and per-file results reach the caller through onProgress, wrapped in
            // ProgressListener.
            builder.compressListener = ProgressListener(onProgress)
            // launch receives the same callback for the success path.
            CompressEngine(builder).launch(builder.sources, callback)
        }
        // On a build or launch failure, the error message is logged and callback runs here too.
        if (engine.isFailure) {
            LogUtils.log(LogUtils.D, tag, engine.exceptionOrNull()?.message)
            callback()
        }
    }

    /**
     * Log tag shared by saveCompressionPhoto and compressImage.
     */
    private const val tag = "CompressionViewModel"

}
