/*
 * Sets PermissionsExt.returnedFromPermissionRequest before passing granted (true) or denied
 * (false) to the action, so the action already sees the flag set.
 */
package app.ui

import com.hjq.permissions.OnPermissionPageCallback
import com.belnofen.manager.code.ext.PermissionsExt

class PermissionResultCallback(private val resultAction: (Boolean) -> Unit) :
    OnPermissionPageCallback {
    override fun onGranted() {
        PermissionsExt.returnedFromPermissionRequest = true
        resultAction(true)
    }

    override fun onDenied() {
        PermissionsExt.returnedFromPermissionRequest = true
        resultAction(false)
    }
}
