/*
 * Permission helpers built on XXPermissions. Each one checks the current grant first and calls
 * back or returns at once when it is held. Otherwise it logs request events through PushUtils,
 * then either asks the system or shows a hint dialog that leads to settings. Notification
 * prompting is limited by a first-launch flag and a timestamp that are written through
 * KeyValueStore but read through MMKV directly, so the limit holds only if both use the same
 * store.
 */
package com.belnofen.manager.code.ext

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import analytics.LogKeys
import com.hjq.permissions.OnPermissionCallback
import app.util.SharedHelpers
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.R
import com.belnofen.manager.code.ui.showHintDialog
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.mainHandler
import com.tencent.mmkv.MMKV
import storage.KeyValueStore
import dialog.PermissionHintDialog
import java.util.concurrent.TimeUnit
import app.ui.DelayedTask
import app.ui.getGlobalString

object PermissionsExt {
    /** Set by the permission callbacks whatever the answer; the home screen's return reads and clears it. */
    var returnedFromPermissionRequest = false

    /** 申请媒体读取权限；granted=true 表示已授权或授权成功。 */
    fun AppCompatActivity.requestMediaPermission(
        context: AppCompatActivity,
        animEnumBean: FunctionEnum,
        callback: (granted: Boolean) -> Unit
    ) {
        // Image maps to image read permission and Audio to audio read permission; every other enum
        // value falls back to video.
        val permList = when (animEnumBean) {
            FunctionEnum.Image -> Permission.READ_MEDIA_IMAGES
            FunctionEnum.Audio -> Permission.READ_MEDIA_AUDIO
            else -> Permission.READ_MEDIA_VIDEO
        }
        // An existing grant reports true without logging or asking; only the media permission is
        // checked here, not write access.
        if (XXPermissions.isGranted(this, permList)) {
            callback(true)
            return
        }
        val requestList = mutableListOf<String>().also { list ->
            list.add(permList)
            // Write access is added to the request only when it is missing, so the user is asked
            // only for what is still needed.
            if (!XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE)) {
                list.add(Permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        PushUtils.pushLog(LogKeys.PERMISSION_REQUEST_START)
        PushUtils.pushLog(LogKeys.PERMISSION_REQUEST_SHOW)
        XXPermissions.with(this).permission(requestList).request(object : OnPermissionCallback {
            // Success is reported regardless of allGranted.
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                PushUtils.pushLog(LogKeys.PERMISSION_GRANTED)
                callback(true)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                PushUtils.pushLog(LogKeys.PERMISSION_DENIED)
                callback(false)
                // Only when the user chose not to be asked again does it open the settings page,
                // and then only for the media permission.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(context, permList, SharedHelpers())
                }
            }
        })
    }

    /** 查询 MediaStore，转换为 content URI。 */
    fun queryMediaUri(activity: AppCompatActivity, displayName: String?, mediaType: FunctionEnum): Uri? {
        val media = when (mediaType) {
            FunctionEnum.Image -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            FunctionEnum.Audio -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        val selection = "_display_name=?"
        val selectionArgs = arrayOf(displayName)
        val cursor = activity.contentResolver.query(media, null, selection, selectionArgs, null)
            ?: return null
        // use closes the cursor on both paths; only the first row whose display name matches
        // exactly becomes a content URI.
        return cursor.use {
            if (it.moveToFirst()) {
                val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                ContentUris.withAppendedId(media, id)
            } else {
                null
            }
        }
    }

    /** 申请通知权限：Android 13+ 首次启动直接申请，否则最多每 2 小时弹一次引导弹窗。 */
    fun getNotificationServicePermissions(activity: AppCompatActivity) {
        if (XXPermissions.isGranted(activity, Permission.NOTIFICATION_SERVICE)) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing flag and a null MMKV both count as first launch.
            if (MMKV.defaultMMKV()?.decodeBool("KEY_APP_IS_FIRST_LOAD", true) ?: true) {
                PushUtils.pushLog(LogKeys.NOTIFICATION_PERMISSION_REQUEST)
                XXPermissions.with(activity)
                    .permission(Permission.POST_NOTIFICATIONS)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                        }
                    })
                // The flag is cleared as soon as the request is launched, not in the callbacks.
                // The system prompt is therefore tried once whatever the answer, and later calls
                // fall through to the dialog path.
                KeyValueStore.put(false, "KEY_APP_IS_FIRST_LOAD")
                return
            }
        }
        val lastTime = MMKV.defaultMMKV()?.decodeLong("KEY_SHOW_NOTIFICATION_COMPLETE_TIME") ?: 0L
        // Zero means the dialog was never shown. Otherwise, for example, a last display at T and a
        // call at T+90 min give 5,400,000 ms, under the 7,200,000 ms limit, so nothing is shown.
        if (lastTime != 0L &&
            (System.currentTimeMillis() - lastTime) < TimeUnit.HOURS.toMillis(2)
        ) {
            return
        }
        PushUtils.pushLog(LogKeys.NOTIFICATION_PERMISSION_REQUEST)
        // The request event is logged before this check, so a finishing activity still counts as a
        // request but gets no dialog and no new timestamp.
        if (activity.isFinishing) return
        showHintDialog(
            activity,
            getGlobalString(R.string.one_virus_16),
            getGlobalString(R.string.one_main_daolog),
            "",
            getGlobalString(R.string.one_main_daolog1),
            {
                agreeListener = {
                    XXPermissions.startPermissionActivity(
                        activity,
                        Permission.NOTIFICATION_SERVICE
                    )
                }
            }
        )
        // The timestamp is stored once the dialog is shown, whatever the user picks, so the
        // two-hour window runs from the last display.
        KeyValueStore.put(
            System.currentTimeMillis(),
            "KEY_SHOW_NOTIFICATION_COMPLETE_TIME"
        )
    }

    fun getStoragePermissions(context: AppCompatActivity, callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, all-files access is required; once it is granted, the
            // callback runs immediately with no dialog.
            if (XXPermissions.isGranted(
                    context,
                    Permission.MANAGE_EXTERNAL_STORAGE
                )
            ) {
                callback.invoke()
                return
            }
            PushUtils.pushLog(LogKeys.PERMISSION_REQUEST_START)
            PushUtils.pushLog(LogKeys.PERMISSION_REQUEST_SHOW)
            if(context.isFinishing)return
            PermissionHintDialog(context).apply {
                setListener {
                    // Agreeing opens the all-files settings page with the callback wrapped in
                    // PermissionCallbackAdapter, then posts DelayedTask(0) to the main handler 500
                    // ms later.
                    agreeListener={
                        XXPermissions.startPermissionActivity(
                            context,
                            Permission.MANAGE_EXTERNAL_STORAGE, PermissionCallbackAdapter(callback))
                        mainHandler().postDelayed(DelayedTask(0), 500)
                    }
                }
            }.show()

        } else {
            // Below Android 11 it falls back to image read access and calls back only on a grant,
            // so a denial leaves the callback uncalled.
            context.requestMediaPermission(context, FunctionEnum.Image) {
               if(it)callback.invoke()
            }
        }

    }
}
