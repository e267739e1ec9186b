package com.belnofen.manager.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.h
import com.belnofen.manager.globalContext
import config.AppConfig
import app.model.NotificationHistoryBean

/**
 * Cancels notifications from other apps while blocking is switched on and records them in the
 * history.
 */
class NotificationChangeService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        try {
            val extras = sbn.notification.extras
            val packageName = sbn.packageName//发送来源包名
            val title = extras.getString(Notification.EXTRA_TITLE) //标题
            val text = extras.getString(Notification.EXTRA_TEXT) //内容
            val isSet = AppConfig.getNotificationAllowedApps().contains(packageName)
            val isLockPackage = (packageName != globalContext.packageName)
            val isSystem = !d_2.f(packageName)
            val isSwitch = AppConfig.isNotificationBlockEnabled()
            // A notification is cancelled only if blocking is on, its package is not on the
            // allowed list, it is not this app's own, and d_2.f returns false for the package.
            if (isSwitch && !isSet && isLockPackage && isSystem) {
                cancelNotification(sbn.key)
                // A missing title or text is stored as "".
                AppConfig.addNotificationHistory(NotificationHistoryBean(packageName, title ?: "", text ?: ""))
            } else {
                h.e(3, "NotificationListenerService", "check isSet = $isSet isLockPackage = $isLockPackage isSystem = $isSystem isSwitch = $isSwitch")
            }
        } catch (th: Throwable) {
            h.e(3, "NotificationListenerService", "lock error msg = ${th.message}")
        }
    }

}
