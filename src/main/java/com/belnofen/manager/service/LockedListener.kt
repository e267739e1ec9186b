/*
 * Watches which app is in the foreground and opens the lock page when a locked app comes up.
 * refreshLock launches a loop on Dispatchers.IO that reads the current name from
 * getForegroundProcessName every 200 ms and compares it with lastForegroundName. For a package in
 * AppConfig's locked list, it starts AppLockPwdSetAct with that package and the password kind.
 * isMonitoring and scope let a later call either keep the running loop or replace it.
 * getForegroundProcessName tries the running processes first, then the usage stats, and returns ""
 * when it cannot read them.
 */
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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.XXPermissions
import com.belnofen.manager.appContext
import com.belnofen.manager.ui.activity.applock.AppLockPwdSetAct
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.startNewTaskActivityWithExtras

object LockedListener {

    /**
     * Set true inside the launched loop and false only when refreshLock(true) cancels the scope;
     * while it is true, refreshLock(false) returns at once.
     */
    private var isMonitoring: Boolean = false
    /**
     * Last name seen that was not this app's own; a locked app gets the lock page only when its
     * name differs from this.
     */
    private var lastForegroundName = ""
    // Set once the usage-access settings have been opened, so the 200 ms loop opens them once per loss of access.
    private var usageSettingsOpened = false
    /**
     * Scope of the current loop, replaced on each start; cancelling it ends the loop at its next
     * delay.
     */
    var scope: CoroutineScope? = null

    /**
     * With showLockPage false, a running monitor is left alone. With true, the old scope is cancelled
     * and a new loop starts. Nothing starts without usage-stats permission and a
     * non-empty lock password.
     */
    fun refreshLock(showLockPage: Boolean) {
        if (isMonitoring && !showLockPage) return
        if (showLockPage) scope?.let { it.cancel(); isMonitoring = false }
        val application = appContext()
        if (XXPermissions.isGranted(application, Manifest.permission.PACKAGE_USAGE_STATS)) {
            if (AppConfig.getLockPassword() != "") {
                try {
                    // The loop runs until the scope is cancelled; delay is where that cancellation
                    // takes effect.
                    CoroutineScope(Dispatchers.IO).also { scope = it }.launch {
                        isMonitoring = true
                        while (true) {
                            val appName = getForegroundProcessName()
                            LogUtils.d("appName = $appName")
                            // This app's own processes, such as the lock page, are skipped without
                            // touching lastForegroundName. Example: opening locked A stores A and
                            // shows the lock page; coming back to A then matches A and is not
                            // locked again, but visiting B first and then A locks A again.
                            if (appName != lastForegroundName && !appName!!.contains(appContext().packageName)) {
                                // An empty name from a failed read is stored too, so the next
                                // locked app that is read counts as a new switch.
                                lastForegroundName = appName
                                if (AppConfig.getLockedApps().contains(appName)) {
                                    val bundle = Bundle()
                                    bundle.putString("KEY_OPEN_PACKAGE_NAME", appName)
                                    bundle.putBoolean("KEY_IS_OPEN_LOCK", true)
                                    // True only for a stored password of exactly four characters;
                                    // any other length gives false.
                                    bundle.putBoolean("KEY_IS_FOUR_PWD", AppConfig.getLockPassword().length == 4)
                                    startNewTaskActivityWithExtras(AppLockPwdSetAct::class.java, bundle)
                                }
                            }
                            delay(200) //每0.2s监测一次
                        }
                    }
                } catch (th: Throwable) {
                    LogUtils.d("lock error msg = ${th.message}")
                }
            }
        }
    }

    /**
     * Foreground process from the running processes, otherwise the most recently used
     * package from the usage stats; opens the usage access settings if that access is missing.
     */
    private fun getForegroundProcessName(): String? {
        val activityManager = Utils.getApp().getSystemService("activity") as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses != null && runningAppProcesses.size > 0) {
            // The first process marked IMPORTANCE_FOREGROUND wins; with none, or with no list, the
            // usage stats decide.
            for (info in runningAppProcesses) {
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return info.processName
                }
            }
        }
        val packageManager = Utils.getApp().packageManager
        val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        Log.i("ProcessUtils", list.toString())
        // With no activity that handles the usage access settings intent, the stats are not read
        // and "" is returned.
        if (list.size <= 0) {
            Log.i("ProcessUtils", "getForegroundProcessName: noun of access to usage information.")
            return ""
        }
        try {
            val applicationInfo = packageManager.getApplicationInfo(Utils.getApp().packageName, 0)
            val appOpsManager = Utils.getApp().getSystemService("appops") as AppOpsManager
            // If the op is not allowed, the settings screen is opened (once until access returns) and
            // the op is checked again right away. Unless it is allowed by then, "" is returned.
            if (appOpsManager.checkOpNoThrow(
                    "android:get_usage_stats",
                    applicationInfo.uid,
                    applicationInfo.packageName
                ) != AppOpsManager.MODE_ALLOWED && !usageSettingsOpened
            ) {
                usageSettingsOpened = true
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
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
            usageSettingsOpened = false
            val usageStatsManager = Utils.getApp().getSystemService("usagestats") as UsageStatsManager?
            var usageStatsList: List<UsageStats>? = null
            if (usageStatsManager != null) {
                val endTime = System.currentTimeMillis()
                // The window is the last 604,800,000 ms, which is seven days, in INTERVAL_BEST
                // buckets; a null manager leaves the list null and "" is returned below.
                usageStatsList = usageStatsManager.queryUsageStats(
                    UsageStatsManager.INTERVAL_BEST,
                    endTime - 604800000L,
                    endTime
                )
            }
            if (usageStatsList == null || usageStatsList.isEmpty()) {
                return ""
            }
            var recentStats: UsageStats? = null
            for (stats in usageStatsList) {
                // Keeps the entry with the largest lastTimeUsed, and the earlier one on ties; for
                // example, A at 100 and B at 250 give B.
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
