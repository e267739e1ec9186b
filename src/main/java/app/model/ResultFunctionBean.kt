/*
 * Immutable record pairing a display name and FunctionEnum type with two string values and an icon
 * resource id.
 */
package app.model

import com.belnofen.manager.data.FunctionEnum

data class ResultFunctionBean(
    val name: String,
    val type: FunctionEnum,
    val destValue: String,
    val bottomValue: String,
    val iconRes: Int
) {
    /**
     * The printed text shortens destValue and bottomValue to destv and bottv.
     */
    override fun toString(): String {
        return "ResultFunctionBean(name=$name, type=$type, destv=$destValue, bottv=$bottomValue, icon=$iconRes)"
    }

}
