package com.belnofen.manager.ui.activity.notlock

import app.ui.startNewTaskActivity
import com.belnofen.manager.appContext
import com.belnofen.manager.ui.activity.PerGuideActivity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * Posted after the notification-access request: if the access is still missing (its settings page is open), the
 * guide is shown over that page.
 */
class PostPermissionRequestTask : Runnable {
    override fun run() {
        if (!XXPermissions.isGranted(appContext(), Permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            startNewTaskActivity(PerGuideActivity::class.java)
        }
    }
}
