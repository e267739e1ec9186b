package app.model

import multi.MultiItem

/**
 * One row of the similar-photos list: a group header (path holds the group's date) or a photo of
 * the group named by group. Photos start selected, as smart select leaves them; the scan then
 * deselects each group's best photo and its header.
 */
data class SimPicItem(
    val path: String,
    var selected: Boolean = true,
    val bean: SimilarPicBean,
    val group: String = "",
    val header: Boolean = false,
) : MultiItem {
    override fun isHeader(): Boolean = header
}
