package com.belnofen.manager.service

import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.h
import com.blankj.utilcode.util.t_2
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.globalContext
import com.belnofen.manager.ui.activity.applock.AppLockPwdSetAct
import config.AppConfig
import gb.a0_2
import gb.l0_2
import jb.d_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.ResourceUtils

/**
 * Polls the foreground app and opens the lock page when a locked app comes to the front.
 */
object LockedListener {

    private var isMonitoring: Boolean = false
    private var lastForegroundName = ""
    var scope: d_2? = null

    /**
     * With showLockPage false, a running monitor is left alone. With true, the old scope is passed
     * to a0_2.c and a new loop starts. Nothing starts without usage-stats permission and a
     * non-empty lock password.
     */
    fun refreshLock(showLockPage: Boolean) {
        if (isMonitoring && !showLockPage) return
        if (showLockPage) scope?.let { a0_2.c(it) }
        val application = globalContext
        if (XXPermissions.isGranted(application, Manifest.permission.PACKAGE_USAGE_STATS)) {
            if (AppConfig.getLockPassword() != "") {
                try {
                    a0_2.a(l0_2.b).also { scope = it }.launch {
                        isMonitoring = true
                        while (true) {
                            val appName = getForegroundProcessName()
                            h.a("appName = $appName")
                            // This app's own processes are skipped without updating
                            // lastForegroundName, so returning from the lock page to the same
                            // locked app does not open the lock page again.
                            if (appName != lastForegroundName && !appName!!.contains(globalContext.packageName)) {
                                lastForegroundName = appName
                                if (AppConfig.getLockedApps().contains(appName)) {
                                    val bundle = Bundle()
                                    bundle.putString("KEY_OPEN_PACKAGE_NAME", appName)
                                    bundle.putBoolean("KEY_IS_OPEN_LOCK", true)
                                    // The lock page is told whether the stored password is 4
                                    // characters long.
                                    bundle.putBoolean("KEY_IS_FOUR_PWD", AppConfig.getLockPassword().length == 4)
                                    ResourceUtils.startNewTaskActivityWithExtras(AppLockPwdSetAct::class.java, bundle)
                                }
                            }
                            // One check every 200 ms.
                            delay(200) //每0.2s监测一次
                        }
                    }
                } catch (th: Throwable) {
                    h.a("lock error msg = ${th.message}")
                }
            }
        }
    }

    /**
     * Foreground process from the running processes, otherwise the most recently used
     * package from the usage stats; opens the usage access settings if that access is missing.
     */
    private fun getForegroundProcessName(): String? {
        val activityManager = t_2.a().getSystemService("activity") as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses != null && runningAppProcesses.size > 0) {
            for (info in runningAppProcesses) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return info.processName
                }
            }
        }
        val packageManager = t_2.a().packageManager
        val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        Log.i("ProcessUtils", list.toString())
        // With no activity for the usage-access settings screen, the usage-stats route is
        // abandoned and "" is returned.
        if (list.size <= 0) {
            Log.i("ProcessUtils", "getForegroundProcessName: noun of access to usage information.")
            return ""
        }
        try {
            val applicationInfo = packageManager.getApplicationInfo(t_2.a().packageName, 0)
            val appOpsManager = t_2.a().getSystemService("appops") as AppOpsManager
            // If the op is not allowed, the settings screen is opened and the op is checked again
            // right away. Unless it is allowed by then, "" is returned.
            if (appOpsManager.checkOpNoThrow(
                    "android:get_usage_stats",
                    applicationInfo.uid,
                    applicationInfo.packageName
                ) != AppOpsManager.MODE_ALLOWED
            ) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                t_2.a().startActivity(intent)
            }
            if (appOpsManager.checkOpNoThrow(
                    "android:get_usage_stats",
                    applicationInfo.uid,
                    applicationInfo.packageName
                ) != AppOpsManager.MODE_ALLOWED
            ) {
                Log.i("ProcessUtils", "getForegroundProcessName: refuse to device usage stats.")
                return ""
            }
            val usageStatsManager = t_2.a().getSystemService("usagestats") as UsageStatsManager?
            var usageStatsList: List<UsageStats>? = null
            if (usageStatsManager != null) {
                // The window is the last 7 days: 604800000 ms = 7 × 24 × 3600 × 1000.
                val endTime = System.currentTimeMillis()
                usageStatsList = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_BEST,
                    endTime - 604800000L,
                    endTime
                )
            }
            if (usageStatsList == null || usageStatsList.isEmpty()) {
                return ""
            }
            // Keeps the entry with the greatest lastTimeUsed; on a tie the earlier entry stays.
            var recentStats: UsageStats? = null
            for (stats in usageStatsList) {
                if (recentStats == null || stats.lastTimeUsed > recentStats.lastTimeUsed) {
                    recentStats = stats
                }
            }
            return recentStats?.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }
    }

}
