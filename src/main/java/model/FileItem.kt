package model

import com.belnofen.manager.data.BigType

/**
 * One large file of the large-files screen; selected marks it for deletion.
 */
data class FileItem(
    val name: String = "",
    val path: String = "",
    val size: Long = 0L,
    val type: BigType = BigType.OTHER,
    var selected: Boolean = false,
)
