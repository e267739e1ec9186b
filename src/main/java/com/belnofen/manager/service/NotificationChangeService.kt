/*
 * Inspects every posted notification. When notification blocking is on, it cancels qualifying ones
 * and records each cancelled notification's package, title and text in AppConfig's history; the
 * rest are only logged with the four check results.
 */
package com.belnofen.manager.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.appContext
import config.AppConfig
import app.model.NotificationHistoryBean

class NotificationChangeService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        try {
            val extras = sbn.notification.extras
            val packageName = sbn.packageName//发送来源包名
            // Title and text come from the extras and may be missing; the history then stores them
            // as empty strings.
            val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() //标题
            val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() //内容
            val isSet = AppConfig.getNotificationLockApps().contains(packageName)
            // True for any package other than this app's own.
            val isLockPackage = (packageName != appContext().packageName)
            val isSystem = !AppUtils.isAppSystem(packageName)
            val isSwitch = AppConfig.isNotificationLockSwitchOn()
            // A notification is cancelled only if blocking is on, its package is not on the
            // allowed list, it is not this app's own, and it is not a system app.
            if (isSwitch && !isSet && isLockPackage && isSystem) {
                cancelNotification(sbn.key)
                AppConfig.addNotificationHistory(NotificationHistoryBean(packageName, title ?: "", text ?: ""))
            } else {
                LogUtils.log(3, "NotificationListenerService", "check isSet = $isSet isLockPackage = $isLockPackage isSystem = $isSystem isSwitch = $isSwitch")
            }
        } catch (th: Throwable) {
            LogUtils.log(3, "NotificationListenerService", "lock error msg = ${th.message}")
        }
    }

}
