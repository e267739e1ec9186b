/*
 * Decides what to put in front of the user and lists installed apps. The notification helper
 * shares App.lastNotificationTime as its throttle state. The countdown turns a flow into
 * per-second ticks collected in the caller's scope and returns the Job. The guide helper only
 * reads its MMKV flags, so whatever marks a guide as seen is set elsewhere. Each path stops at the
 * first item it manages to show.
 */
package com.belnofen.manager.code.ext

import android.content.Intent
import android.content.pm.ResolveInfo
import android.util.Log
import analytics.LogKeys
import com.blankj.utilcode.util.LogUtils
import com.belnofen.manager.App
import com.belnofen.manager.appContext
import com.belnofen.manager.code.utils.PushUtils
import com.belnofen.manager.data.FCMEnum
import com.belnofen.manager.ui.activity.PhotoClearActivity
import com.belnofen.manager.ui.activity.applock.AppLockGuideAct
import com.belnofen.manager.ui.activity.notlock.NotificationLockPerAct
import com.belnofen.manager.ui.notification.NotificationShower
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.model.AppInfo2
import app.model.NotificationShowBean
import app.ui.startNewTaskActivity

fun showFeatureNotification(i: Int) {
    // The timestamp is stored before any attempt, so a call within 2000 ms of the last one is
    // rejected even if that one showed nothing; for example, with calls at t=0 and t=1500, the
    // second only logs "time reject".
    if (System.currentTimeMillis() - App.lastNotificationTime >= 2000) {
        App.lastNotificationTime = System.currentTimeMillis()
        val functions = listOf<FCMEnum>(
            FCMEnum.RealCleanup,
            FCMEnum.BigFile,
            FCMEnum.RealCleanupTimeOut,
            FCMEnum.VirusScanTimeOut,
            FCMEnum.VirusScan,
            FCMEnum.SimPic,
            FCMEnum.PhotoSlimming,
            FCMEnum.AppLock,
            FCMEnum.Browser,
            FCMEnum.NotLock,
            FCMEnum.NotLockIcon,
            FCMEnum.WhatsApp,
            FCMEnum.PhotoClear,
            FCMEnum.PermissionManager


        )
        // Candidates are tried in list order, and the loop stops at the first one
        // NotificationShower accepts, so each call shows at most one notification.
        for (function in functions) {
            val bean = NotificationShowBean(function)
            val tryShowNotification = NotificationShower.tryShowNotification(bean, i, true)
            if (tryShowNotification) {
                //显示成功了
                return
            }
        }
    } else {
        LogUtils.log(Log.DEBUG, "not_manager", "time reject")
    }
}

fun countDownCoroutines(
    delayGap: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit)?
): Job {
    return flow {
        // With delayGap=3 it emits 3, 2, 1, 0: four ticks one second apart. The delay after 0 puts
        // completion about four seconds after the start. A negative delayGap emits nothing and
        // finishes at once.
        for (remaining in delayGap downTo 0) {
            emit(remaining)
            delay(1000)
        }
    }.flowOn(Dispatchers.Main).onStart {
    }.onEach {
        onTick(it)
    }.catch {
        // An error ends the countdown like its last tick; onCompletion below reports it once.
    }.onCompletion {
        // A cancelled countdown (cause is a CancellationException) does not finish.
        if (it == null) {
            // Because catch swallows upstream errors, completion here sees a null cause after a
            // failure too, so onFinish still runs.
            onFinish?.invoke()
        }

    }.launchIn(scope)

}

fun getLauncherApps(): ArrayList<AppInfo2> {
    val appList = ArrayList<AppInfo2>()
    // Any failure while querying, or while loading labels and icons, is swallowed. The function
    // then returns whatever entries were added before it, which may be an empty list.
    runCatching {
        val pm = appContext().packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // 查询应用信息
        val resolveInfoList = pm.queryIntentActivities(mainIntent, 0)
        // 排序
        resolveInfoList.sortWith(ResolveInfo.DisplayNameComparator(pm))
        // 添加到列表
        for (i in resolveInfoList.indices) {
            // There is one entry per launcher activity, sorted by display label, so a package with
            // two launcher activities appears twice.
            val activityInfo = resolveInfoList[i].activityInfo
            val applicationInfo = activityInfo.applicationInfo
            val appName = applicationInfo.loadLabel(pm).toString()
            val packageName = activityInfo.packageName
            val sourceDir = applicationInfo.sourceDir
            val icon = applicationInfo.loadIcon(pm)
            val mAppInfo = AppInfo2(appName, packageName, sourceDir, icon)
            appList.add(mAppInfo)
        }
    }
    return appList
}

fun showFeatureGuide() {
    val keyIsShowGuide =
        MMKV.defaultMMKV()?.decodeBool("KEY_IS_SHOW_FUN_GUIDE", false) != true
    if (keyIsShowGuide) {
        startNewTaskActivity(AppLockGuideAct::class.java)
        PushUtils.pushLog(LogKeys.FUNCTION_GUIDE_SHOW, *arrayOf<Pair<String, String>>(
            LogKeys.GUIDE_TYPE to "19"
        ))
        return
    }
    val keyIsShowGuideNotf =
        MMKV.defaultMMKV()?.decodeBool("KEY_IS_SHOW_FUN_GUIDENTF", false) != true
    if (keyIsShowGuideNotf) {
        startNewTaskActivity(NotificationLockPerAct::class.java)
        PushUtils.pushLog(LogKeys.FUNCTION_GUIDE_SHOW, *arrayOf<Pair<String, String>>(
            LogKeys.GUIDE_TYPE to "22"
        ))
        return
    }
    val keyIsShowGuidePhoto =
        MMKV.defaultMMKV()?.decodeBool("KEY_IS_SHOW_FUN_GUIDEPHOTO", false) != true
    if (keyIsShowGuidePhoto) {
        startNewTaskActivity(PhotoClearActivity::class.java)
        PushUtils.pushLog(LogKeys.FUNCTION_GUIDE_SHOW, *arrayOf<Pair<String, String>>(
            LogKeys.GUIDE_TYPE to "23"
        ))
    }
}
