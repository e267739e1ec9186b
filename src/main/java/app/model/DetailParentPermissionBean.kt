/*
 * Groups a mutable list of DpBean children under a name, icon and types value, with a mutable
 * dangerous count and expansion flag that take part in equals and hashCode.
 */
package app.model

import app.base.BaseBean

data class DetailParentPermissionBean(
    val name: String,
    val icon: Int,
    var dangerousCount: Int = 0,
    var isExpanded: Boolean = false,
    val types: Int,
    val childNode: MutableList<DpBean> = mutableListOf(),
) : BaseBean()
