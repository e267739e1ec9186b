/*
 * Describes a file by path, name, size and useTime, with a mutable selection flag.
 */
package app.model

data class FileBean(
    val path: String = "",
    val name: String = "",
    val size: Long = 0L,
    val useTime: String = "",
    var isSelected: Boolean = false,
)
