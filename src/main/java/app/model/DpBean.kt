package app.model

import r5.BaseBean

/**
 * Every parameter has a default, so a no-argument constructor is also generated.
 */
data class DpBean(val isGet: Boolean = false, val type: Int = 0, val title: String = "", val desc: String = "") :
    BaseBean()
