// Stand-in of XXPermissions' OnPermissionPageCallback (com.hjq.permissions) for this build.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    /** Back from the settings page with every permission granted. */
    void onGranted();

    /** Back from the settings page with some permission still denied. */
    default void onDenied() {}
}
