/*
 * Supplies the main screen's function entries and routes notification clicks. Two fixed lists of
 * MainFunctionItem are built when the ViewModel is created, with labels resolved through
 * getGlobalString at that moment. `functions` mixes section-title rows (isTitle = true) with tool
 * rows. The companion's handleNotificationClick reads click extras only when isSummons is true.
 * Type 1 clicks refresh the standing notification and the config; other clicks log analytics and
 * dispatch every matching FCMEnum. In every case it then starts SummonsSplashAct with the summons
 * flag.
 */
package com.belnofen.manager.ui.model

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics.LogKeys
import entry.MainFunctionItem
import app.ui.getGlobalString
import app.ui.startNewTaskActivityWithExtras
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.R
import com.belnofen.manager.data.FCMEnum
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.http.ConfigRequest
import com.belnofen.manager.ui.activity.SummonsSplashAct
import com.belnofen.manager.ui.notification.NotificationActions
import com.belnofen.manager.ui.notification.StandingNotification
import com.belnofen.manager.code.utils.PushUtils
import storage.KeyValueStore

class MainViewModel : ViewModel() {

    /**
     * Labels are fetched once at construction, so a later language change is not reflected until a
     * new instance is created.
     */
    val topFunctions: ArrayList<MainFunctionItem> = arrayListOf(
        MainFunctionItem(
            R.drawable.one_video,
            getGlobalString(R.string.one_video),
            FunctionEnum.Video
        ),
        MainFunctionItem(
            R.drawable.one_image,
            getGlobalString(R.string.one_image),
            FunctionEnum.Image
        ),
        MainFunctionItem(
            R.drawable.one_audio,
            getGlobalString(R.string.one_audio),
            FunctionEnum.Audio
        )
    )

    /**
     * The two isTitle entries split the list into the "tool" rows and the "more tool" rows. They
     * reuse one_video and FunctionEnum.BigFile, so any code that acts on the enum must check
     * isTitle first, or a header would be treated as the big-file tool.
     */
    val functions = arrayListOf(
        MainFunctionItem(
            R.drawable.one_video,
            getGlobalString(R.string.one_tool),
            FunctionEnum.BigFile,
            isTitle = true
        ),
        MainFunctionItem(
            R.drawable.one_notfi_lock_main,
            getGlobalString(R.string.one_notfi_lock_1),
            FunctionEnum.NotificationLock
        ),
        MainFunctionItem(
            R.drawable.one_whatsapp,
            getGlobalString(R.string.one_whats),
            FunctionEnum.WhatsApp
        ),
        MainFunctionItem(
            R.drawable.one_bigfile_clean,
            getGlobalString(R.string.one_bigfile_clean),
            FunctionEnum.BigFile
        ),
        MainFunctionItem(
            R.drawable.one_software,
            getGlobalString(R.string.one_software),
            FunctionEnum.SoftWare,
        ),
        MainFunctionItem(
            R.drawable.one_photo_slimming,
            getGlobalString(R.string.one_photo_slimming),
            FunctionEnum.CompressionPicture,
        ),
        MainFunctionItem(
            R.drawable.one_simpic,
            getGlobalString(R.string.one_simpic_1),
            FunctionEnum.SimilarPicture,
        ),
        MainFunctionItem(
            R.drawable.one_virus_scan,
            getGlobalString(R.string.one_virus_1),
            FunctionEnum.Virus,
        ),
        MainFunctionItem(
            R.drawable.one_video,
            getGlobalString(R.string.one_more_tool),
            FunctionEnum.BigFile,
            isTitle = true
        ),
        MainFunctionItem(
            R.drawable.one_app_lock2,
            getGlobalString(R.string.one_applock13),
            FunctionEnum.AppLock,
        ),
        MainFunctionItem(
            R.drawable.one_browser,
            getGlobalString(R.string.one_bowser),
            FunctionEnum.Browser,
        ),
        MainFunctionItem(
            R.drawable.one_permission_manager, getGlobalString(R.string.one_permission_manager), FunctionEnum.PermissionManager
        ),
        MainFunctionItem(
            R.drawable.one_photo_clear,
            getGlobalString(R.string.one_photo_clear),
            FunctionEnum.PhotoClear
        ),
    )


    companion object {
        // With isSummons false, or with a null intent or no extras, nothing is read or logged and
        // only the splash screen is started. With isSummons true and extras present, the click is
        // handled before the splash is started.
        fun handleNotificationClick(intent: Intent?, isSummons: Boolean = false) {
            // 检查是否是从通知跳转
            if (isSummons) {
                intent?.extras?.let { extras ->
                    val type = extras.getInt("CLICK_NOT_TYPE", 0)
                    val funType = extras.getInt("CLICK_NOT_FUN_TYPE", 0)
                    val isShow = extras.getBoolean("IS_FMS_CLICK_NOT_SHOW", false)

                    LogUtils.log(LogUtils.D, "Rounding", "Notification event received = $type = $funType = $isShow")

                    // Only type 1 takes the standing-notification path; every other value,
                    // including a missing key, takes the FCM path.
                    if (type == 1) {
                        // Only DetailClean hides the standing notification and stores the
                        // timestamp; the config fetch below runs for every type 1 click.
                        if (funType == FunctionEnum.DetailClean.typeId) {
                            // 如果是详细清理功能
                            StandingNotification.showStanding(false)
                            // 记录清理通知时间
                            KeyValueStore.put(System.currentTimeMillis(), "KEY_USER_CLEANUP_NOTIFICATION")
                        }
                        // 请求配置
                        ConfigRequest.fetchConfig(true)
                    } else {
                        // 遍历所有FCM类型
                        FCMEnum.values().forEach { fcmEnum ->
                            // 找到匹配的FCM类型
                            if (fcmEnum.typeId == funType) {
                                // 记录通知点击事件
                                PushUtils.pushLog(
                                    LogKeys.EVENT_NOTIFICATION_CLICK, *arrayOf(
                                        LogKeys.PARAM_TYPE to if (isShow) "2" else "1"
                                    )
                                )

                                // 记录具体点击类型
                                PushUtils.pushLog(
                                    fcmEnum.clickId, *arrayOf(
                                        LogKeys.PARAM_TYPE to if (isShow) "3" else "1"
                                    )
                                )

                                // 处理显示类型的FCM
                                if (isShow) {
                                    // When isShow is true, the general click event gets "2"
                                    // instead of "1" and the specific event gets "3" instead of
                                    // "1". This extra event also records the fcmID of the enum's
                                    // funType.
                                    PushUtils.pushLog(
                                        LogKeys.EVENT_FCM_SHOW_CLICK, *arrayOf(
                                            LogKeys.PARAM_FCM_ID to fcmEnum.funType.fcmID.toString()
                                        )
                                    )
                                }
                                // The loop does not stop at the first match, so if several FCMEnum
                                // values share a typeId, each one logs its events and triggers its
                                // own onClick.
                                NotificationActions.onClick(fcmEnum.typeId, true)
                            }
                        }
                    }
                }
            }
            // 跳转到启动页
            val bundle = Bundle().apply {
                // The flag carries isSummons whether or not any extras matched, so the splash
                // screen can tell a summons launch from a normal one.
                putBoolean("KEY_SUMMONS_STYLE", isSummons)
            }
            // Runs after all logging and actions above, so those are issued before the splash
            // screen is requested.
            startNewTaskActivityWithExtras(SummonsSplashAct::class.java, bundle)
        }
    }

}
