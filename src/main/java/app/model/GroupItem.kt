package app.model

import multi.MultiItem

/**
 * A group of junk files sharing one icon (APKs, residue, caches). checked selects every child;
 * isExpanded is true while the children are shown under the header.
 */
data class GroupItem(
    val name: String = "",
    val icon: Int = 0,
    val children: MutableList<FileItem> = mutableListOf(),
    var checked: Boolean = false,
    var isExpanded: Boolean = false,
) : MultiItem {
    override fun isHeader(): Boolean = true
}
