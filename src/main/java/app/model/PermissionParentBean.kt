/*
 * Groups PermissionTagBean children under a name and icon; every field has a default, and each
 * instance gets its own new child list.
 */
package app.model

import app.base.BaseBean

data class PermissionParentBean(
    val name: String = "",
    val icon: Int = 0,
    var dangerousCount: Int = 0,
    var isExpanded: Boolean = false,
    val childNode: MutableList<PermissionTagBean> = mutableListOf()
) : BaseBean()
