package model

import android.net.Uri
import java.io.File

/**
 * One photo of the compression and similar-photo screens: a photo found by the scan, or a
 * compressed copy of one (then uri is the copy's and position its 1-based place in the run).
 */
data class FileInfo(
    val path: String,
    val uri: Uri? = null,
    var size: Long = 0L,
    var sizeText: String = "",
    val position: Int = 0,
    val originalPath: String = "",
) {
    var lastModified: Long = 0L
    var selected: Boolean = false
    val fileName: String get() = File(path).name
}
