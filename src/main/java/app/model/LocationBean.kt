/*
 * Describes a location by name, path and size, with an isSelect flag that starts false.
 */
package app.model

data class LocationBean(
    val name: String = "",
    val path: String = "",
    val size: Long = 0L,
    var isSelect: Boolean = false
)
