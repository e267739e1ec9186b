// Stand-in of XXPermissions' OnPermissionCallback (com.hjq.permissions) for this build.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; allGranted: whether that is every one requested. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: those still denied; doNotAskAgain: a runtime one among them is denied for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
