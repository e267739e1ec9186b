/*
 * Handles the result of the notification listener request made from NotificationLockPerAct. Both
 * outcomes set PermissionsExt.returnedFromPermissionRequest, but only a grant moves on: it opens
 * NotificationLockHomeAct in a new task with KEY_IS_SWITCH true, then closes the requesting
 * screen.
 */
package com.belnofen.manager.ui.activity.notlock

import android.os.Bundle
import app.ui.startNewTaskActivityWithExtras
import com.hjq.permissions.OnPermissionCallback
import com.belnofen.manager.code.ext.PermissionsExt

class NotifPermissionCallback(private val activity: NotificationLockPerAct) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        PermissionsExt.returnedFromPermissionRequest = true
        val bundle = Bundle().apply {
            putBoolean("KEY_IS_SWITCH", true)
        }
        startNewTaskActivityWithExtras(
            NotificationLockHomeAct::class.java,
            bundle,
        )
        // The screen passed in at construction is closed only after the home screen launch has
        // been issued.
        activity.finish()
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // On denial the library's default handling runs before the flag is set, and the user stays
        // on the request screen.
        super.onDenied(permissions, never)
        PermissionsExt.returnedFromPermissionRequest = true
    }
}
