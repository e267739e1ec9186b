package com.belnofen.manager.ui.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import app.model.NotificationShowBean
import app.ui.getGlobalString
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FCMEnum
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.data.RandomStrManager
import com.belnofen.manager.receiver.NotificationCancelReceiver
import com.belnofen.manager.ui.activity.MainActivity

/**
 * The feature notifications (reminders and pushes): one per FCMEnum type, with id and channel id
 * BUZZ_NOTIFICATION_ID + typeId. A tap opens MainActivity with the type; dismissing one reaches
 * NotificationCancelReceiver.
 */
object NotificationActions : BaseNotification() {

    const val BUZZ_NOTIFICATION_ID = 10000

    /** Builds and posts the notification of bean's type; isFcm picks the push texts. */
    fun recordNotification(bean: NotificationShowBean, isFcm: Boolean) {
        val fcmEnum = bean.fcmEnum
        val id = BUZZ_NOTIFICATION_ID + fcmEnum.typeId
        val text = getGlobalString(RandomStrManager.getCachedCharList(textPool(fcmEnum, isFcm)).cleanArrays())
        val packageName = appContext().packageName
        val views = if (fcmEnum == FCMEnum.NotLockIcon) {
            // The apps whose notifications were blocked, at most four icons.
            RemoteViews(packageName, R.layout.one_rout_notfiy_noticon).apply {
                val iconIds = listOf(R.id.not_out_funicon, R.id.not_out_funicon1, R.id.not_out_funicon2, R.id.not_out_funicon3)
                bean.notIconList.orEmpty().zip(iconIds).forEach { (icon, viewId) ->
                    if (icon != null) setImageViewBitmap(viewId, icon)
                }
                setTextViewText(R.id.not_now, getGlobalString(R.string.one_not_now))
            }
        } else {
            RemoteViews(packageName, R.layout.one_rout_notfiy).apply {
                setImageViewResource(R.id.not_out_funicon, iconOf(fcmEnum.funType))
                setTextViewText(R.id.not_now, getGlobalString(R.string.one_not_now))
            }
        }
        views.setTextViewText(R.id.not_out_des, text)
        val bigViews = RemoteViews(packageName, R.layout.one_rout_notfiy_big).apply {
            setImageViewResource(R.id.not_out_funicon, iconOf(fcmEnum.funType))
            setTextViewText(R.id.not_out_des, text)
            setTextViewText(R.id.not_out_now, getGlobalString(R.string.one_not_now))
            setTextViewText(R.id.not_out_cancle, getGlobalString(R.string.one_cancel))
            setOnClickPendingIntent(R.id.not_out_cancle, cancelIntent(fcmEnum))
        }

        val open = Intent(appContext(), MainActivity::class.java).apply {
            setPackage(packageName)
            putExtra("CLICK_NOT_TYPE", 2)
            putExtra("CLICK_NOT_FUN_TYPE", fcmEnum.typeId)
            putExtra("IS_FMS_CLICK_NOT_SHOW", isFcm)
        }
        val notification = createNotification(id.toString(), false).apply {
            contentView = views
            bigContentView = if (fcmEnum == FCMEnum.NotLockIcon) views else bigViews
            contentIntent = PendingIntent.getActivity(
                appContext(), id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            deleteIntent = cancelIntent(fcmEnum)
            flags = flags or Notification.FLAG_AUTO_CANCEL
        }
        helper.getNotificationManager().notify(id, notification)
        PushUtils.pushLog(fcmEnum.showId)
    }

    /** Removes a feature notification: byType, idOrType is an FCMEnum typeId, else a notification id. */
    fun dismissNotification(idOrType: Int, byType: Boolean) {
        helper.getNotificationManager().cancel(if (byType) BUZZ_NOTIFICATION_ID + idOrType else idOrType)
    }

    /** A tapped notification of type typeId has done its work: it goes. */
    fun onClick(typeId: Int, byType: Boolean) = dismissNotification(typeId, byType)

    private fun cancelIntent(fcmEnum: FCMEnum): PendingIntent {
        val cancel = Intent(appContext(), NotificationCancelReceiver::class.java).apply {
            action = "CANCEL_MY_BRO_NOTIFICATION"
            putExtra("CLICK_NOT_FUN_TYPE", fcmEnum.typeId)
        }
        return PendingIntent.getBroadcast(
            appContext(), BUZZ_NOTIFICATION_ID + fcmEnum.typeId, cancel,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun textPool(fcmEnum: FCMEnum, isFcm: Boolean): List<*> = with(RandomStrManager) {
        when (fcmEnum) {
            FCMEnum.BigFile -> if (isFcm) bigFileFcmArrays else bigFileArrays
            FCMEnum.VirusScan, FCMEnum.VirusScanTimeOut -> if (isFcm) virusFmcArrays else virusArrays
            FCMEnum.SimPic -> if (isFcm) similarPictureFcmArrays else similarPictureArrays
            FCMEnum.PhotoSlimming -> if (isFcm) compressionPictureFcmArrays else compressionPictureArrays
            FCMEnum.Browser -> if (isFcm) browserFcmArrays else browserArrays
            FCMEnum.AppLock -> if (isFcm) appLockFcmArrays else appLockArrays
            FCMEnum.NotLock, FCMEnum.NotLockIcon -> if (isFcm) notificationLockFcmArrays else notificationArrays
            FCMEnum.PhotoClear -> if (isFcm) photoPrivacyFcmArrays else photoPrivacyArrays
            FCMEnum.PermissionManager -> if (isFcm) permissionsFcmArrays else permissionArrays
            FCMEnum.RealCleanup, FCMEnum.Install, FCMEnum.UnInstall, FCMEnum.RealCleanupTimeOut,
            FCMEnum.WhatsApp -> if (isFcm) clearFcmArrays else cleanArrays
        }
    }

    private fun iconOf(function: FunctionEnum): Int = when (function) {
        FunctionEnum.Virus -> R.drawable.one_virus_scan
        FunctionEnum.BigFile -> R.drawable.one_bigfile_clean
        FunctionEnum.SimilarPicture -> R.drawable.one_simpic
        FunctionEnum.CompressionPicture -> R.drawable.one_photo_slimming
        FunctionEnum.Browser -> R.drawable.one_browser
        FunctionEnum.AppLock -> R.drawable.one_app_lock2
        FunctionEnum.NotificationLock -> R.drawable.one_notfi_lock_main
        FunctionEnum.PhotoClear -> R.drawable.one_photo_clear
        FunctionEnum.PermissionManager -> R.drawable.one_permission_manager
        FunctionEnum.WhatsApp -> R.drawable.one_whatsapp
        else -> R.drawable.one_cleanup
    }
}
