package app.util

import com.hjq.permissions.OnPermissionPageCallback

/**
 * The permission-page callback PermissionsExt hands XXPermissions when a denied permission's settings page opens.
 * (The build had merged a DivKit downloader and R8-outlined helpers of other SDKs into this class; nothing in the
 * app reached them and no served package provides what they need, so they are not kept here.)
 */
class SharedHelpers : OnPermissionPageCallback {

    override fun onGranted() {}
}
