/*
 * Runs the foreground service that carries the standing notification with its shortcut buttons,
 * and refreshes the app-lock monitor. A client binding with the shared connection gets the
 * instance through LocalBinder; if it is not yet in the foreground, the connection starts it with
 * the FOREGROUND_SERVICE action. That command builds or reuses StandingNotification's
 * notification, sets the four click targets on the expanded and collapsed views, attaches both
 * views and calls startForeground. STOP_SERVICE leaves the foreground and stops. Every start
 * command ends with refreshLock(true).
 */
package com.belnofen.manager.service

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.R
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.appContext
import com.belnofen.manager.ui.notification.BaseNotification
import com.belnofen.manager.ui.notification.StandingNotification

class NotificationForegroundService : Service() {

    /**
     * One binder per service; onBind returns it to every client.
     */
    private val binder = LocalBinder()
    /**
     * True once FOREGROUND_SERVICE has run in this instance; the connection reads it before asking
     * for the foreground start.
     */
    private var isForeground = false

    companion object {
        /**
         * Set on connect and left as it is on disconnect.
         */
        private var instance: NotificationForegroundService? = null
        /**
         * Becomes true on connect even when no LocalBinder arrived, and false on disconnect.
         */
        var isBound = false

        /**
         * One shared connection object, so unbinding has to pass this same instance.
         */
        val connection: ForegroundConnection = ForegroundConnection()

        /**
         * 创建服务的连接
         * Server 启动前需要的通道建立
         */
        class ForegroundConnection : ServiceConnection {

            // 连接后获取到 Binder 子类，这里我们获取到了实例，也就可以调用多种方法了
            override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
                // Only the in-process LocalBinder that onBind returns gives the service; any other
                // binder (or none) leaves it null.
                val binder = service as? LocalBinder
                instance = binder?.getService()
                isBound = true
                instance?.let { service ->
                    if (!service.isForeground) {
                        val application = appContext()
                        val intent = Intent(application, NotificationForegroundService::class.java).apply {
                            action = "FOREGROUND_SERVICE"
                        }
                        // startForegroundService requires the service to call startForeground soon
                        // after; the FOREGROUND_SERVICE branch in onStartCommand does that.
                        ContextCompat.startForegroundService(application, intent)
                    }
                } ?: kotlin.run {
                    LogUtils.log(3, "NotificationForegroundService", "Service is null")
                }
            }

            // 连接断开后标记为未绑定
            override fun onServiceDisconnected(arg0: ComponentName) {
                isBound = false
            }
        }
    }

    inner class LocalBinder : Binder() {
        fun getService(): NotificationForegroundService {
            return this@NotificationForegroundService
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Each new instance begins outside the foreground.
        isForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isForeground = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let { action ->
            when (action) {
                "START_SERVICE" -> {
                }

                "STOP_SERVICE" -> {
                    try {
                        // Passing true also removes the notification; stopSelf ends the started
                        // state, though the service lives on while clients stay bound.
                        stopForeground(true)
                        isForeground = false
                        stopSelf()
                    } catch (e: Throwable) {
                        LogUtils.log(3, "NotificationForegroundService", e.message.toString())
                    }
                }

                "FOREGROUND_SERVICE" -> {
                    isForeground = true
                    // 1. 获取 RemoteViews
                    if (StandingNotification.notification == null) {
                        // Built once and reused by later FOREGROUND_SERVICE commands, which only
                        // refresh its views and click targets.
                        StandingNotification.notification =
                            BaseNotification.createNotification("Not_Foreground", true)
                    }
                    val viewExpand = StandingNotification.getRemoteView()
                    StandingNotification.updateRemoteViews(StandingNotification.getRemoteView(), true)
                    // Each button opens the activity intent for its function type; the same four
                    // targets are set again on the collapsed view.
                    viewExpand.setOnClickPendingIntent(
                        R.id.re_not_clean,
                        StandingNotification.createActivityIntent(FunctionEnum.DetailClean.typeId)
                    )
                    viewExpand.setOnClickPendingIntent(
                        R.id.re_not_virus,
                        StandingNotification.createActivityIntent(FunctionEnum.Virus.typeId)
                    )
                    viewExpand.setOnClickPendingIntent(
                        R.id.re_not_compres,
                        StandingNotification.createActivityIntent(FunctionEnum.CompressionPicture.typeId)
                    )
                    viewExpand.setOnClickPendingIntent(
                        R.id.re_not_set,
                        StandingNotification.createActivityIntent(101)
                    )
                    val viewCollapsed: Lazy<RemoteViews> = StandingNotification.remoteViewMin
                    // remoteViewMin is a Lazy, so this view and viewCollapsed.value below are the
                    // same RemoteViews object.
                    val view = viewCollapsed.value
                    StandingNotification.updateRemoteViews(view, true)
                    // 2. 给布局设置点击事件
                    view.setOnClickPendingIntent(
                        R.id.re_not_clean,
                        StandingNotification.createActivityIntent(FunctionEnum.DetailClean.typeId)
                    )
                    view.setOnClickPendingIntent(
                        R.id.re_not_virus,
                        StandingNotification.createActivityIntent(FunctionEnum.Virus.typeId)
                    )
                    view.setOnClickPendingIntent(
                        R.id.re_not_compres,
                        StandingNotification.createActivityIntent(FunctionEnum.CompressionPicture.typeId)
                    )
                    view.setOnClickPendingIntent(
                        R.id.re_not_set,
                        StandingNotification.createActivityIntent(101)
                    )
                    // 3. 事件设置后再更新
                    StandingNotification.notification?.bigContentView = StandingNotification.getRemoteView()
                    StandingNotification.notification?.contentView = viewCollapsed.value
                    // 4. 启动前台服务（通知 id 不可为 0）
                    startForeground(5588993, StandingNotification.notification!!)
                }

                else -> {
                    // Unknown actions are only logged; the lock refresh below still runs.
                    LogUtils.log(3, "NotificationForegroundService", "command error action: $action")
                }
            }
        }
        // Also runs for STOP_SERVICE and for the null intent a START_STICKY restart delivers, so
        // each command cancels and restarts the lock loop.
        LockedListener.refreshLock(true)
        return START_STICKY
    }

}
