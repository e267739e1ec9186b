package app.model

/**
 * One junk file or folder found by the junk-clean scan; checked marks it for deletion.
 */
data class FileItem(
    val size: Long = 0L,
    val icon: Int = 0,
    var checked: Boolean = false,
    val path: String = "",
    val name: String = "",
)
