package app.model

/**
 * All parameters default, so FileBean() builds an empty entry with size 0.
 */
data class FileBean(
    val path: String = "",
    val naem: String = "",
    val size: Long = 0L,
    val useTime: String = "",
    var select: Boolean = false,
)
