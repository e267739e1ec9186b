package entry

import com.belnofen.manager.data.FunctionEnum
import multi.MultiItem

/**
 * One entry of the home grid or tool list; a title entry is a section header of the tool list.
 */
data class MainFunctionItem(
    val icon: Int,
    val title: String,
    val functionType: FunctionEnum,
    val isTitle: Boolean = false
) : MultiItem {
    override fun isHeader(): Boolean = isTitle
}
