/*
 * Adapts the permission library's settings-page callback: both outcomes log a result event and set
 * PermissionsExt.returnedFromPermissionRequest, while only a grant runs grantedAction.
 */
package com.belnofen.manager.code.ext

import com.hjq.permissions.OnPermissionPageCallback
import com.belnofen.manager.code.utils.PushUtils
import analytics.LogKeys

class PermissionCallbackAdapter(
    /** 授权完成后要执行的后续逻辑 */
    val grantedAction: () -> Unit,
) : OnPermissionPageCallback {

    /** 从权限设置页返回但未授权 **/
    override fun onDenied() {
        // A denial logs an extra denied event and runs no action.
        PermissionsExt.returnedFromPermissionRequest = true
        PushUtils.pushLog(LogKeys.PERMISSION_PAGE_RESULT)
        PushUtils.pushLog(LogKeys.PERMISSION_PAGE_DENIED)
    }

    /** 已授权 **/
    override fun onGranted() {
        PushUtils.pushLog(LogKeys.PERMISSION_PAGE_RESULT)
        PermissionsExt.returnedFromPermissionRequest = true
        grantedAction()
    }
}
