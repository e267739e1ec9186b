/*
 * Decides whether a notification of a given FCMEnum type may appear now and, if so, makes room
 * among active notifications before handing it to NotificationActions. tryShowNotification checks,
 * in order, a global cooldown, a per-type config (from AppConfig or built-in defaults),
 * type-specific conditions, and then a per-day count plus interval, or the interval alone.
 * Counters and timestamps live in MMKV and change only inside the cleanupAndShow callback.
 * showFcmNotification skips all throttling and goes straight to the permission, channel and
 * cleanup steps. Both paths request a config refresh after showing.
 */
package com.belnofen.manager.ui.notification

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.appContext
import com.belnofen.manager.bean.PopConfigDtail
import com.belnofen.manager.data.FCMEnum
import com.belnofen.manager.http.ConfigRequest
import com.tencent.mmkv.MMKV
import storage.KeyValueStore
import app.model.NotificationShowBean
import config.AppConfig
import config.FcmKeys
import analytics.LogKeys
import java.util.Calendar
import java.util.concurrent.TimeUnit
import com.belnofen.manager.code.utils.PushUtils

object NotificationShower {

    fun tryShowNotification(
        notBean: NotificationShowBean,
        source: Int,
        dailyLimit: Boolean
    ): Boolean {
        // Global cooldown shared by all types: after any show, nothing passes until q1 seconds
        // have gone by, or 10 seconds when there is no config. With q1 = 10 and a last use 7 s
        // ago, 7 < 10 and the method returns false.
        val lastUseTime = MMKV.defaultMMKV().decodeLong("KEY_LAST_DIALOG_USE_TIME") ?: 0L
        // 时间间隔模式
        if ((System.currentTimeMillis() - lastUseTime) / 1000 < (AppConfig.getConfig()?.q1
                ?: 10L)
        ) {
            return false
        }

        LogUtils.log(LogUtils.D, "not_manager", "now type = ${notBean.fcmEnum.name}")
        val fcmEnum = notBean.fcmEnum
        val configBean = AppConfig.getConfig()
        // With a config, each type reads its own entry from v4. Without one, built-in defaults
        // apply; their first argument is a seconds value such as 15 * 60L = 900, and maxNumber is
        // the daily cap.
        var notifyConfig = if (configBean != null) {
            when (fcmEnum) {
                FCMEnum.RealCleanup -> configBean.v4.djrea
                FCMEnum.BigFile -> configBean.v4.loci
                FCMEnum.VirusScan -> configBean.v4.vuiew
                FCMEnum.Install -> configBean.v4.insoe
                FCMEnum.UnInstall -> configBean.v4.insoun
                FCMEnum.SimPic -> configBean.v4.sasame
                FCMEnum.PhotoSlimming -> configBean.v4.spicom
                FCMEnum.VirusScanTimeOut -> configBean.v4.viewont
                FCMEnum.RealCleanupTimeOut -> configBean.v4.jotipe
                FCMEnum.AppLock -> configBean.v4.psa
                FCMEnum.Browser -> configBean.v4.pberow
                FCMEnum.NotLock -> configBean.v4.oipo
                FCMEnum.NotLockIcon -> configBean.v4.notpw
                FCMEnum.WhatsApp -> configBean.v4.whapw
                FCMEnum.PermissionManager -> configBean.v4.nofper
                FCMEnum.PhotoClear -> configBean.v4.phoorrp
            }
        } else {
            LogUtils.log(LogUtils.D, "not_manager", "If the data acquisition fails, the default is used")
            when (fcmEnum) {
                FCMEnum.RealCleanup -> {
                    PopConfigDtail(15 * 60L, maxNumber = 12)
                }

                FCMEnum.BigFile, FCMEnum.VirusScan, FCMEnum.SimPic, FCMEnum.PhotoSlimming, FCMEnum.AppLock,
                FCMEnum.Browser, FCMEnum.NotLock, FCMEnum.PermissionManager, FCMEnum.PhotoClear -> {
                    PopConfigDtail(15 * 60L, maxNumber = 5)
                }

                FCMEnum.Install, FCMEnum.UnInstall -> {
                    PopConfigDtail(60L)
                }

                FCMEnum.VirusScanTimeOut, FCMEnum.RealCleanupTimeOut, FCMEnum.NotLockIcon -> {
                    PopConfigDtail(30 * 60L, maxNumber = 2)
                }

                FCMEnum.WhatsApp -> {
                    PopConfigDtail(15 * 60L, maxNumber = 3)
                }
            }
        }

        // A config entry can be null, in which case PopConfigDtail's own default values are used.
        if (notifyConfig == null) {
            notifyConfig = PopConfigDtail()
        }

        //当天显示次数
        val fcmShowTimes = MMKV.defaultMMKV().decodeInt(FcmKeys.keyFor(fcmEnum)) ?: 0

        //距离上次显示时间
        val lastShowTime = MMKV.defaultMMKV().decodeLong(fcmEnum.name + "KEY_NOT_SHOW_LAST_TIME") ?: 0L
        // Seconds since this type was last shown. With nothing stored, lastShowTime is 0, so the
        // interval is the whole epoch time and the interval check passes.
        val showInterval = (System.currentTimeMillis() - lastShowTime) / 1000
        LogUtils.log(
            LogUtils.D,
            "not_manager",
            "1=${notifyConfig.ins_times}\n2=${notifyConfig.maxNumber}\n2=$fcmShowTimes\n4=${showInterval}s\n5=$dailyLimit"
        )

        // Type gates joined with &&. The two timeout types need the user's last virus scan or last
        // cleanup to be at least two days old. NotLockIcon needs the notification-lock permission
        // and at least one history entry. All other types pass.
        val content: Boolean = if (fcmEnum == FCMEnum.VirusScanTimeOut){
            isIntervalElapsed(MMKV.defaultMMKV().decodeLong("KEY_USER_VIRUS_LAST_TIME") ?: 0L)
        } else {
            true
        }
        && if (fcmEnum == FCMEnum.RealCleanupTimeOut){
            isIntervalElapsed(MMKV.defaultMMKV().decodeLong("KEY_USER_CLEANUP_LAST_TIME") ?: 0L)
        } else {
            true
        }
        && if (fcmEnum == FCMEnum.NotLockIcon){
            if (!AppConfig.hasNotificationLockPermission() || AppConfig.notificationHistory().size <= 0){
                LogUtils.log(LogUtils.D, "not_manager", "check not state")
                false
            } else {
                true
            }
        } else {
            true
        }

        // With dailyLimit and a last show inside today's local day, both the interval and the
        // count must pass. For example, ins_times 900 with a show 600 s ago fails, and so does a
        // count of 5 against maxNumber 5. A last show on an earlier day, or no last show, resets
        // the count to 0 and passes without any interval check.
        val result = content && if (dailyLimit) {
            //按天统计显示次数
            if (lastShowTime != 0L) {
                // Local midnight of today; the window is the 86,400,000 ms that follow it.
                val todayStart = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                if (lastShowTime >= todayStart && lastShowTime < (todayStart + 86400000)) {
                    showInterval > notifyConfig.ins_times && fcmShowTimes < notifyConfig.maxNumber
                } else {
                    LogUtils.log(LogUtils.D, "not_manager", "Reset the data")
                    KeyValueStore.put(0, FcmKeys.keyFor(fcmEnum))
                    true
                }
            } else {
                LogUtils.log(LogUtils.D, "not_manager", "Reset the data")
                KeyValueStore.put(0, FcmKeys.keyFor(fcmEnum))
                true
            }
        } else {
            showInterval > notifyConfig.ins_times
        }
        LogUtils.log(LogUtils.D, "not_manager", "the results = $result")
        // Once the checks pass, the stage events are logged and true is returned. The permission
        // and channel checks below only decide whether cleanupAndShow runs or whether an extra
        // event is logged.
        return if (result) {

            PushUtils.pushLog(LogKeys.NOT_SHOW_EVENT, LogKeys.STAGE_PARAM to "1", LogKeys.SOURCE_PARAM to source.toString())
            PushUtils.pushLog(notBean.fcmEnum.condId, LogKeys.STAGE_PARAM to "1", LogKeys.SOURCE_PARAM to source.toString())

            //再次确认通知是否权限
            if (!XXPermissions.isGranted(appContext(), "android.permission.NOTIFICATION_SERVICE")) {
                LogUtils.log(LogUtils.E, "not_manager", "No notification_anim permissions")
                PushUtils.pushLog(LogKeys.NO_PERMISSION_EVENT)
            } else {
                // The channel id checked is the decimal string of BUZZ_NOTIFICATION_ID plus the
                // type's typeId.
                if (BaseNotification.helper.isChannelBlocked("${NotificationActions.BUZZ_NOTIFICATION_ID + notBean.fcmEnum.typeId}")) {
                    LogUtils.log(LogUtils.E, "not_manager", "The channel is closed")
                    PushUtils.pushLog(LogKeys.CHANNEL_CLOSED_EVENT)
                }
                // Bookkeeping happens inside the callback, so counters and timestamps change only
                // when cleanupAndShow actually calls it.
                cleanupAndShow(notBean.fcmEnum) {

                    // Update NOT_LOCK icons if needed
                    if (notBean.fcmEnum == FCMEnum.NotLockIcon) {
                        val iconList = mutableListOf<Bitmap?>()
                        AppConfig.notificationHistory().forEach {
                            iconList.add(AppUtils.getAppIcon(it.packageName)?.toBitmap())
                        }
                        // Keeps at most the first four icons. Null entries stay in the list for
                        // apps whose icon could not be loaded.
                        notBean.notIconList = if (iconList.size >= 4) iconList.take(4).toMutableList() else iconList
                    }

                    NotificationActions.recordNotification(notBean, false)
                    val fcmTye = notBean.fcmEnum
                    // Increments today's count, stores this type's last show time, and stamps the
                    // global cooldown key that is read at the top.
                    val times = MMKV.defaultMMKV().decodeInt(FcmKeys.keyFor(fcmTye)) ?: 0
                    MMKV.defaultMMKV().encode(FcmKeys.keyFor(fcmTye), times + 1)
                    MMKV.defaultMMKV().encode(
                        fcmTye.name + "KEY_NOT_SHOW_LAST_TIME", System.currentTimeMillis()
                    )
                    KeyValueStore.put(System.currentTimeMillis(), "KEY_LAST_DIALOG_USE_TIME")

                    ConfigRequest.fetchConfig(true)
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Returns true only when a timestamp is stored and it is at least two days old. A value of 0
     * returns false, so the timeout types stay hidden until the user has used the feature once.
     */
    fun isIntervalElapsed(lastUseTime: Long) : Boolean {
        lastUseTime.takeIf {
            it != 0L
        }?.let {
           if (System.currentTimeMillis() - it >= TimeUnit.DAYS.toMillis(2)) {
               LogUtils.log(LogUtils.D, "not_manager", "Interval conditions are met")
                return true
            }
            LogUtils.log(LogUtils.D, "not_manager", "2 day within")
            return false
        }
        LogUtils.log(LogUtils.D, "not_manager", "no use time tag")
        return false
    }

    /**
     * Limits how many notifications are visible at once. Id 5588993 belongs to the standing
     * notification and is left out of the count. The limit comes from a4, and 0 or a missing
     * config means 4. Below the limit, onShow runs at once.
     */
    fun cleanupAndShow(fcmEnum: FCMEnum, onShow: () -> Unit) {
        // 排除常驻通知
        val activeNotifications =
            BaseNotification.helper.getNotificationManager().activeNotifications.filter { it.id != 5588993 }
        val configKeep = AppConfig.getConfig()?.a4 ?: 4
        val keep = if (configKeep != 0) configKeep else 4
        if (activeNotifications.isNullOrEmpty() || activeNotifications.size < keep) {
            onShow()
            return
        }

        // At the limit, a visible notification of the same type is dismissed and replaced.
        // Otherwise the first entry in the active list is dismissed to make room. onShow runs only
        // if an id was found.
        val anyWithSameType = activeNotifications.any {
            it.id == NotificationActions.BUZZ_NOTIFICATION_ID + fcmEnum.typeId
        }
        if (anyWithSameType) {
            LogUtils.log(LogUtils.D, "not_manager", "The same type exists")
            NotificationActions.dismissNotification(fcmEnum.typeId, true)
            onShow()

        } else {
            val toRemove = activeNotifications.firstOrNull()?.id
            toRemove?.let {
                NotificationActions.dismissNotification(it, false)
                onShow()
            }
        }
    }

    /**
     * FCM
     */
    fun showFcmNotification(notBean: NotificationShowBean) {
        // Push-delivered path: no cooldown, interval or daily checks, and no counters updated. It
        // stops on missing permission or a blocked channel, and records the notification with the
        // flag set to true.
        LogUtils.log(LogUtils.E, "not_manager", "start show fcm")
        //日志
        PushUtils.pushLog(LogKeys.NOT_SHOW_EVENT, LogKeys.STAGE_PARAM to "2")
        PushUtils.pushLog(LogKeys.FCM_SHOW_EVENT, LogKeys.FCM_ID_PARAM to notBean.fcmEnum.funType.fcmID.toString())
        PushUtils.pushLog(notBean.fcmEnum.condId, LogKeys.STAGE_PARAM to "3")

        //确认权限
        if (!XXPermissions.isGranted(appContext(), "android.permission.NOTIFICATION_SERVICE")) {
            LogUtils.log(LogUtils.E, "not_manager", "No notification_anim permissions")
            PushUtils.pushLog(LogKeys.NO_PERMISSION_EVENT)
            return
        }

        if (BaseNotification.helper.isChannelBlocked("${NotificationActions.BUZZ_NOTIFICATION_ID + notBean.fcmEnum.typeId}")) {
            LogUtils.log(LogUtils.E, "not_manager", "The channel is closed")
            PushUtils.pushLog(LogKeys.CHANNEL_CLOSED_EVENT)
            return
        }
        cleanupAndShow(notBean.fcmEnum) {
            NotificationActions.recordNotification(notBean, true)
            ConfigRequest.fetchConfig(true)
        }
    }

}
