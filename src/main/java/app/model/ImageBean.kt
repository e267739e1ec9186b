package app.model

/**
 * isSelected takes part in equals and hashCode, so toggling it changes both.
 */
data class ImageBean(
    val size: Long = 0L,
    val allSize: Long = 0L,
    val icon: String = "",
    val name: String = "",
    val remark: String = "",
    var isSelected: Boolean = false,
)
