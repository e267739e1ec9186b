/*
 * Maintains the app's persistent notification. Two RemoteViews layouts, a full one and a compact
 * one, get their texts and clean-hint visibility refreshed, and the notification is reposted under
 * id 5588993, which NotificationShower leaves out of its count. The Notification is assigned
 * elsewhere through the public field, and showStanding does nothing while that field is null. The
 * first showStanding that posts also starts a Timer running RefreshTimerTask.
 */
package com.belnofen.manager.ui.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.belnofen.manager.ui.activity.MainActivity
import refresh.RefreshTimerTask
import app.ui.getGlobalString
import java.util.Timer

/**
 * 创建常驻通知
 */
object StandingNotification: BaseNotification() {

    /**
     * Must be set before showStanding does anything; after the null check it is posted with !!.
     */
    var notification: Notification? = null
    private var timer: Timer? = null
    /**
     * Each layout is built once, on first access, and is updated in place on every showStanding
     * call.
     */
    private val remoteView = lazy {
        RemoteViews(appContext().packageName, R.layout.one_resident_notfiy)
    }
    val remoteViewMin = lazy {
        RemoteViews(appContext().packageName, R.layout.one_resident_notfiy_min)
    }

    /**
     * funType is both an extra and the request code, so each function type gets its own
     * PendingIntent instead of replacing another's. Returns null if creation throws.
     */
    fun createActivityIntent(funType: Int): PendingIntent? {
        val ResidentNot = Intent(appContext(), MainActivity::class.java)
        ResidentNot.setPackage(appContext().packageName)
        ResidentNot.putExtra("CLICK_NOT_TYPE", 1)
        ResidentNot.putExtra("CLICK_NOT_FUN_TYPE", funType)
        return try {
            if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    appContext(), funType, ResidentNot,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    appContext(), funType, ResidentNot,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        } catch (ne: Throwable) {
            null
        }
    }

    fun getRemoteView(): RemoteViews {
        return remoteView.value
    }

    /**
     * Only the hint visibility depends on the argument; the four labels are reloaded from string
     * resources on every call.
     */
    fun updateRemoteViews(views : RemoteViews, showCleanHint: Boolean) {

        if (showCleanHint) {
            views.setViewVisibility(R.id.re_not_clean_hint, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.re_not_clean_hint, View.GONE)
        }
        views.setTextViewText(R.id.re_not_clean_tv, getGlobalString(R.string.one_outcome_17))
        views.setTextViewText(R.id.re_not_virus_tv, getGlobalString(R.string.one_virus_1))
        views.setTextViewText(R.id.re_not_compre_tv, getGlobalString(R.string.one_photo_compre))
        views.setTextViewText(R.id.re_not_set_tv, getGlobalString(R.string.one_clean_setting))

    }

    fun showStanding(showCleanHint: Boolean) {
        if (notification != null) {
            updateRemoteViews(getRemoteView(), showCleanHint)
            updateRemoteViews(remoteViewMin.value, showCleanHint)
            helper.getNotificationManager().notify(5588993, notification!!)
            // The first call starts one RefreshTimerTask, repeating every 180000 ms (3 min).
            if (timer == null) {
                // The timer field is never reset, so later calls only update the views and repost.
                timer = Timer()
                timer?.schedule(
                    RefreshTimerTask(), 60 * 3 * 1000, 60 * 3 * 1000
                )
            }
        }
    }

}
