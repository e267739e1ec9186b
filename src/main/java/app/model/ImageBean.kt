package app.model

/**
 * select takes part in equals and hashCode, so toggling it changes both.
 */
data class ImageBean(
    val icon: String = "",
    val name: String = "",
    val remark: String = "",
    var select: Boolean = false,
    val size: Long = 0L,
    val allSize: Long = 0L,
)
