/*
 * Holds one app's package name, label, dangerous-permission count, optional PackageInfo and an
 * integer tag, as a BaseBean subclass.
 */
package app.model

import android.content.pm.PackageInfo
import app.base.BaseBean

data class PermissionTagBean(
    val pckName: String,
    val appName: String,
    val dangerousCount: Int,
    val packageInfo: PackageInfo?,
    val tag: Int
) : BaseBean() {
    /**
     * Only toString is replaced; equals, hashCode and copy still use all five properties.
     */
    override fun toString(): String {
        return "PermissionTagPermissionBean(pckName=$pckName, appName=$appName, dangerousCount=$dangerousCount, info=$packageInfo, tag=$tag)"
    }
}
