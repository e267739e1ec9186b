/*
 * An immutable BaseBean that carries type, title, desc and isGet, each with a default.
 */
package app.model

import app.base.BaseBean

data class DpBean(val type: Int = 0, val title: String = "", val desc: String = "", val isGet: Boolean = false) :
    BaseBean()
