/*
 * Receives the cancel broadcast and hands its notification type to NotificationActions for
 * dismissal; any other action is logged and ignored.
 */
package com.belnofen.manager.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.ui.notification.NotificationActions

class NotificationCancelReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.log(3, "not_manager", "NotificationCancelReceiver cancel")
        when (intent.action) {
            "CANCEL_MY_BRO_NOTIFICATION" -> {
                // Without the extra, type 0 is passed on.
                val type = intent.getIntExtra("CLICK_NOT_FUN_TYPE", 0)
                NotificationActions.dismissNotification(type, true)
            }
        }
    }

}
