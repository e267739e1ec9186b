/*
 * Helpers for files and storage: they classify a file by its extension into a BigType, delete
 * files and media entries, locate a storage root and read an asset as text. Deletion can fall back
 * to a system delete request. Errors are caught and logged instead of thrown.
 */
package com.belnofen.manager.code.ext

import android.app.Application
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.data.BigType
import java.io.File

/**
 * Keys are lower-case extensions without the dot, because fileType lowercases the name before
 * looking it up; the map is built once, on first use.
 */
val extensionToTypeMap by lazy {
    mapOf(
        "apk" to BigType.FILE,
        "pps" to BigType.FILE,
        "ppt" to BigType.FILE,
        "wps" to BigType.FILE,
        "zip" to BigType.FILE,
        "tgz" to BigType.FILE,
        "tar" to BigType.FILE,
        "pdf" to BigType.FILE,

        "mpe" to BigType.VIDEO,
        "mp4" to BigType.VIDEO,
        "avi" to BigType.VIDEO,
        "mov" to BigType.VIDEO,
        "asf" to BigType.VIDEO,
        "m4u" to BigType.VIDEO,
        "mpeg" to BigType.VIDEO,
        "mpg" to BigType.VIDEO,
        "m3u" to BigType.AUDIO,
        "m4v" to BigType.VIDEO,
        "mpg4" to BigType.VIDEO,
        "3gp" to BigType.VIDEO,

        "m4a" to BigType.AUDIO,
        "m4b" to BigType.AUDIO,
        "mp2" to BigType.AUDIO,
        "m4p" to BigType.AUDIO,
        "mp3" to BigType.AUDIO,
        "mpga" to BigType.AUDIO,
        "ogg" to BigType.AUDIO,
        "wav" to BigType.AUDIO,
        "wma" to BigType.AUDIO,
        "wmv" to BigType.VIDEO,

        "bmp" to BigType.IMAGE,
        "jpg" to BigType.IMAGE,
        "gif" to BigType.IMAGE,
        "jpeg" to BigType.IMAGE,
        "png" to BigType.IMAGE
    )
}

fun deleteMedia(
    activity: AppCompatActivity, uriData: List<Uri>, pathList: List<String>, onSuccess: () -> Unit
) {
    val contentResolver = activity.contentResolver
    // Paths are deleted before URIs; if any delete throws, the rest are skipped, earlier deletions
    // stay done and onSuccess is not called.
    runCatching {
        pathList.forEach {
            FileUtils.delete(it)
        }
        uriData.forEach {
            contentResolver.delete(it, null, null)
        }
        onSuccess()
    }.onFailure {
        // On Android 11 and later, the failure falls back to one system delete request for all
        // URIs, with the result returned to the activity under request code 86868; below Android
        // 11, the failure is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runCatching {
                // 请求删除
                val editPendingIntent =
                    MediaStore.createDeleteRequest(activity.contentResolver, uriData)
                activity.startIntentSenderForResult(
                    editPendingIntent.intentSender, 86868, null, 0, 0, 0
                )
            }.onFailure { throwable ->
                LogUtils.log(LogUtils.D, "deleteMedia", throwable.message)
            }
        }
    }
}

/**
 * Uses the text after the last dot, or an empty string when there is none: "Clip.MP4" gives "mp4"
 * and VIDEO, while "notes" and "a.tar.gz" (which gives "gz") both fall to OTHER.
 */
val File.fileType
    get() = extensionToTypeMap[this.name.substringAfterLast('.', "").lowercase()] ?: BigType.OTHER

/**
 * Tries the platform external storage directory, then /storage/emmc/, and returns null when
 * neither exists.
 */
val storageDir: File?
    get() {
        //系统方法获取储存路径
        var file = Environment.getExternalStorageDirectory()
            .takeIf { it.exists() } //第一种路径
            ?: File("/storage/emmc/").takeIf { it.exists() }//第二种，当第一种路径不存在时使用
        return file
    }

/**
 * On any read error, logs it and returns an empty string, so a missing asset looks like an empty
 * one.
 */
fun Application.readAssetText(fileName: String): String {
    return runCatching {
        assets.open(fileName).bufferedReader().use { it.readText() }
    }.onFailure {
        LogUtils.log(LogUtils.E, "DetailClean", "json file io error ${it.message}")
    }.getOrDefault("")
}
