package com.belnofen.manager.thrid

import com.belnofen.manager.appContext
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Whether the user has granted usage access; the ad steps of the flows run only then.
 */
object Usage {
    fun isUsageStateActive(): Boolean = XXPermissions.isGranted(appContext(), Permission.PACKAGE_USAGE_STATS)
}
