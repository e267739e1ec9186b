/*
 * Routes a tap on a feature entry to its screen: jumpFunction logs the tap, picks the target
 * activity from the FunctionEnum value, then launches it only after the permission or consent step
 * that feature needs. The launch is kept in a lambda so each permission path can run it later from
 * its own callback, and both func and isZh travel to the target as extras. openPrivacyPage
 * separately opens WebViewActivity with a title and an address.
 */
package com.belnofen.manager.code.ext

import android.content.Intent
import android.os.Bundle
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.mainHandler
import com.belnofen.manager.code.ui.BaseActivity
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.activity.AudioActivity
import com.belnofen.manager.ui.activity.BigFileActivity
import com.belnofen.manager.ui.activity.ComPreActivity
import com.belnofen.manager.ui.activity.DetailCleanActivity
import com.belnofen.manager.ui.activity.ImageAlbumActivity
import com.belnofen.manager.ui.activity.PermissionManagerActivity
import com.belnofen.manager.ui.activity.PhotoClearActivity
import com.belnofen.manager.ui.activity.SimPicActivity
import com.belnofen.manager.ui.activity.SoftwareActivity
import com.belnofen.manager.ui.activity.VideoActivity
import com.belnofen.manager.ui.activity.VirusActivity
import com.belnofen.manager.ui.activity.WebViewActivity
import com.belnofen.manager.ui.activity.WhatsAppActivity
import com.belnofen.manager.ui.activity.applock.AppLockGuideAct
import com.belnofen.manager.ui.activity.applock.AppLockHomeAct
import com.belnofen.manager.ui.activity.browser.BrowserHomeActivity
import com.belnofen.manager.ui.activity.notlock.NotificationLockHomeAct
import com.belnofen.manager.ui.activity.notlock.NotificationLockPerAct
import com.tencent.mmkv.MMKV
import app.ui.DelayedTask
import app.ui.PermissionResultCallback
import app.ui.startNewTaskActivityWithExtras
import config.AppConfig
import analytics.LogKeys
import dialog.PrivacyDialog

object FunctionJumper {
    /**
     * 记录点击日志，按功能检查所需权限后跳转到对应页面
     */
    @JvmStatic
    fun jumpFunction(context: BaseActivity<*>, func: FunctionEnum, isZh: Boolean) {
        // The enum's typeId goes into the log as a string; isZh only switches the event key, not
        // the payload.
        val typeText = func.typeId.toString()
        if (isZh) {
            PushUtils.pushLog(LogKeys.JUMP_FUNCTION_ZH, LogKeys.CLEAN_TYPE to typeText)
        } else {
            PushUtils.pushLog(LogKeys.JUMP_FUNCTION, LogKeys.CLEAN_TYPE to typeText)
        }

        // The target is fixed here, before any permission is asked, so a later grant does not
        // change it; Image and any value without its own branch fall to ImageAlbumActivity.
        val target = when (func) {
            FunctionEnum.Video -> {
                VideoActivity::class.java
            }

            FunctionEnum.Audio -> {
                AudioActivity::class.java
            }

            FunctionEnum.BigFile -> {
                BigFileActivity::class.java
            }

            FunctionEnum.DetailClean -> {
                DetailCleanActivity::class.java
            }

            FunctionEnum.CompressionPicture -> {
                ComPreActivity::class.java
            }

            FunctionEnum.SimilarPicture -> {
                SimPicActivity::class.java
            }

            FunctionEnum.Virus -> {
                VirusActivity::class.java
            }

            FunctionEnum.SoftWare -> {
                SoftwareActivity::class.java
            }

            FunctionEnum.Browser -> {
                BrowserHomeActivity::class.java
            }

            FunctionEnum.WhatsApp -> {
                WhatsAppActivity::class.java
            }

            FunctionEnum.PhotoClear -> {
                PhotoClearActivity::class.java
            }

            FunctionEnum.PermissionManager -> {
                PermissionManagerActivity::class.java
            }

            FunctionEnum.AppLock -> {
                // An empty stored lock password sends the user to AppLockGuideAct; any saved
                // password goes to AppLockHomeAct.
                if (AppConfig.getLockPassword().isEmpty()) {
                    AppLockGuideAct::class.java
                } else {
                    AppLockHomeAct::class.java
                }
            }

            FunctionEnum.NotificationLock -> {
                // Checked at tap time: with notification-listener access granted the home screen
                // opens, otherwise NotificationLockPerAct does.
                if (XXPermissions.isGranted(
                        context,
                        Permission.BIND_NOTIFICATION_LISTENER_SERVICE
                    )
                ) {
                    NotificationLockHomeAct::class.java
                } else {
                    NotificationLockPerAct::class.java
                }
            }

            else -> ImageAlbumActivity::class.java
        }

        // 权限满足后执行的跳转
        val intent = {
            context.startActivity(
                Intent(context, target)
                    .putExtra("KEY_FUNCTION", func)
                    .putExtra("KEY_IS_ZH", isZh)
            )
        }

        when (func) {
            FunctionEnum.Image, FunctionEnum.Video, FunctionEnum.Audio, FunctionEnum.CompressionPicture, FunctionEnum.SimilarPicture -> {
                // Media features launch only when the callback reports true.
                with(PermissionsExt) { context.requestMediaPermission(context, func) { if (it) intent() } }
            }

            FunctionEnum.BigFile, FunctionEnum.DetailClean, FunctionEnum.WhatsApp -> {
                // Unlike the media branch, this callback takes no result and launches whenever
                // PermissionsExt invokes it.
                PermissionsExt.getStoragePermissions(context) { intent() }
            }

            FunctionEnum.Virus -> {
                val isAgreePrivacy =
                    MMKV.defaultMMKV().decodeBool("KEY_IS_PRIVACY_VIRUS_AGREEMENT", false)
                if (isAgreePrivacy == true) {
                    PermissionsExt.getStoragePermissions(context) { intent() }
                } else {
                    // A dialog shown on a finishing activity can fail to attach its window, so the
                    // tap is dropped instead.
                    if (context.isFinishing) return
                    PrivacyDialog(context).apply {
                        setOnAgreeListener { agree ->
                            if (agree) {
                                // Reached only on an agree answer; a decline does nothing here.
                                PermissionsExt.getStoragePermissions(context, PrivacyAgreedAction(intent))
                            }
                        }
                    }.show()
                }
            }

            FunctionEnum.SoftWare -> {
                // One result handler serves both the already-granted path and the settings-page
                // return, launching only on true.
                val onUsageResult: (Boolean) -> Unit = { granted ->
                    if (granted) {
                        intent()
                    }
                }
                if (XXPermissions.isGranted(context, Permission.PACKAGE_USAGE_STATS)) {
                    onUsageResult(true)
                } else {
                    // Usage access is granted from a system settings page, so the result comes
                    // back through PermissionResultCallback wrapping onUsageResult.
                    XXPermissions.startPermissionActivity(
                        context,
                        Permission.PACKAGE_USAGE_STATS,
                        PermissionResultCallback(onUsageResult)
                    )
                    // A DelayedTask(1) is posted on the main handler 500 ms after the settings
                    // page is opened.
                    mainHandler().postDelayed(DelayedTask(1), 500)
                }
            }

            else -> {
                // Features with no permission step, such as Browser, PhotoClear,
                // PermissionManager, AppLock and NotificationLock, launch at once; the last two
                // already chose their screen from current state.
                intent.invoke()
            }
        }
    }


    /**
     * 打开privacy页，展示网页
     */
    @JvmStatic
    fun openPrivacyPage(title: String, address: String) {
        // Title and address go in under string keys that the web page must read back with the same
        // names.
        val bundle = Bundle()
        bundle.putString("KEY_PRIVACY_TITLE", title)
        bundle.putString("KEY_PRIVACY_ADDRESS", address)
        startNewTaskActivityWithExtras(
            WebViewActivity::class.java,
            bundle
        )
    }
}
