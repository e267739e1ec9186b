/*
 * Holds an installed package's name, icon, path, package name, size and time strings, plus a
 * selection flag.
 */
package app.model

import android.graphics.drawable.Drawable

/**
 * selected defaults to false and is mutable; icon takes part in equals and hashCode like every
 * constructor property.
 */
data class SoftWareBean(
    val name: String,
    val icon: Drawable,
    val packagePath: String,
    val packageName: String,
    val insSize: String,
    val lastTime: String,
    var selected: Boolean = false
) {

    override fun toString(): String {
        return "SoftWareBean(name=$name, icon=$icon, packagePath=$packagePath, packageName=$packageName, insSize=$insSize, lastTime=$lastTime, isSelect=$selected)"
    }

}
