/*
 * Builds the notifications the app posts and gives shared access to the system
 * NotificationManager. createNotification first registers, on API 26 and up, a high-importance
 * channel whose id and name are both the given string, then assembles a NotificationCompat
 * notification on that channel. Ongoing notifications get default priority, alert only once and
 * cannot be swiped away; the others get max priority and a full-screen intent. ChannelHelper
 * returns the lazily fetched manager and reports whether the user has switched a channel off.
 */
package com.belnofen.manager.ui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.ui.getGlobalString
import com.belnofen.manager.R
import com.belnofen.manager.appContext

open class BaseNotification {

    companion object {
        val helper = ChannelHelper

        /**
         * Fetched from the application context on first use and then reused;
         * ChannelHelper.getNotificationManager is how other code reaches it.
         */
        private val notificationManager: NotificationManager by lazy {
            val notificationService = appContext().getSystemService(Context.NOTIFICATION_SERVICE)
            notificationService as NotificationManager
        }


        /**
         * notChannel serves as the channel id, the channel name and the ticker text; on_going
         * chooses between a sticky, quiet notification and a heads-up one with a full-screen
         * intent.
         */
        fun createNotification(notChannel: String, on_going: Boolean): Notification {

            // Channels exist only from API 26. Registering an id that already exists does not
            // change the importance the channel already has.
            if (Build.VERSION.SDK_INT >= 26) {
                val notificationChannel = NotificationChannel(
                    notChannel, notChannel, NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                helper.getNotificationManager().createNotificationChannel(notificationChannel)
            }

            val notificationBuilder = NotificationCompat.Builder(appContext(), notChannel)
            // From API 31 the launcher mipmap is the small icon; older versions use a separate
            // drawable.
            if (Build.VERSION.SDK_INT > 30) {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            } else {
                notificationBuilder.setSmallIcon(R.drawable.one_launcher)
            }
            //设置下拉显示的大标题
            notificationBuilder.setContentTitle(getGlobalString(R.string.app_name))
            //设置下拉显示的小标题
            notificationBuilder.setContentText(getGlobalString(R.string.app_name))
            notificationBuilder.setWhen(System.currentTimeMillis())
            notificationBuilder.setOnlyAlertOnce(false)
            //设置通知的优先级
            notificationBuilder.priority =
                if (on_going) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_MAX
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            // For ongoing notifications this overrides the earlier setOnlyAlertOnce(false), so
            // reposting the same notification does not alert again.
            if (on_going) {
                notificationBuilder.setOnlyAlertOnce(true)
                notificationBuilder.setOngoing(true)
            }

            //设置是否为分组摘要
            notificationBuilder.setGroupSummary(false)
            // Every notification built here joins the same group key, and none of them is a
            // summary.
            notificationBuilder.setGroup("group")
            notificationBuilder.setTicker(notChannel)
            if (!on_going) {
                // If building the PendingIntent throws, the catch yields null, and that null is
                // what setFullScreenIntent receives.
                val pintent = try {
                    // API 31 and up requires a mutability flag, so FLAG_IMMUTABLE is used there.
                    // Both branches use request code 0 and an empty Intent.
                    if (Build.VERSION.SDK_INT >= 31) {
                        PendingIntent.getBroadcast(
                            appContext(), 0, Intent(),
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            appContext(), 0, Intent(),
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                } catch (ne: Throwable) {
                    null
                }
                notificationBuilder.setFullScreenIntent(pintent, true)
            }


            val notification = notificationBuilder.build()
            // Overwrites the timestamp on the built notification with the time of building.
            notification.`when` = System.currentTimeMillis()
            return notification
        }

    }

    object ChannelHelper {

        fun getNotificationManager() = notificationManager

        /**
         * Returns true only on API 26+ when the channel exists and its importance is
         * IMPORTANCE_NONE. An unknown id makes getNotificationChannel return null, and the
         * exception from reading importance is caught and reported as false.
         */
        fun isChannelBlocked(channelId: String): Boolean {
            if (Build.VERSION.SDK_INT >= 26) {
                return try {
                    getNotificationManager().getNotificationChannel(channelId).importance == NotificationManager.IMPORTANCE_NONE
                } catch (e: Throwable) {
                    false
                }
            }
            return false
        }
    }
}
