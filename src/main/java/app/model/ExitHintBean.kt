/*
 * Pairs an index, two titles, an icon and a FunctionEnum with an isShow flag that starts false.
 */
package app.model

import com.belnofen.manager.data.FunctionEnum

data class ExitHintBean(
    val index: Int,
    val title: String,
    val sumTitle: String,
    val backIcon: Int,
    val functionType: FunctionEnum,
    var isShow: Boolean = false,
)
