package config

import app.model.NotificationHistoryBean
import com.belnofen.manager.appContext
import com.belnofen.manager.bean.ConfigBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV

/**
 * The app's stored settings, all kept in MMKV: the last remote config, the app-lock password and
 * locked apps, the notification-lock switch, apps and history, and a few values that go into logs.
 */
object AppConfig {

    private const val KEY_CONFIG = "KEY_CONFIG_DATA_MY_BARS"
    private const val KEY_LOCK_PASSWORD = "KEY_APP_LOCK_PWD_SET"
    private const val KEY_LOCKED_APPS = "KEY_APP_LOCK_APPS"
    private const val KEY_NOTIFICATION_LOCK_APPS = "KEY_NOTIFICATION_LOCK_APPS"
    private const val KEY_NOTIFICATION_LOCK_SWITCH = "KEY_NOTIFICATION_LOCK_SWITCH"
    private const val KEY_NOTIFICATION_HISTORY = "KEY_NOTIFICATION_LOCK_INTERCEPT"
    private const val KEY_LAUNCH_TIMES = "KEY_APP_LAUNCH_TIMES"
    private const val KEY_CLEAR_COUNT = "KEY_PHOTO_CLEAR_COUNT"
    private const val KEY_REPORT_VALUE = "KEY_BROWSER_REPORT_VALUE"

    private val gson = Gson()
    private val stringSetType = object : TypeToken<HashSet<String>>() {}.type
    private val historyListType = object : TypeToken<ArrayList<NotificationHistoryBean>>() {}.type

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    /** The config ConfigRequest stored last, or null before the first fetch or if it can't be read. */
    fun getConfig(): ConfigBean? = runCatching {
        mmkv.decodeString(KEY_CONFIG)?.takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson(it, ConfigBean::class.java) }
    }.getOrNull()

    /** The app-lock password, "" while none is set. */
    fun getLockPassword(): String = mmkv.decodeString(KEY_LOCK_PASSWORD, "") ?: ""

    /** Package names the app lock guards. */
    fun getLockedApps(): Set<String> = readStringSet(KEY_LOCKED_APPS)

    @Synchronized
    fun setAppLocked(packageName: String, locked: Boolean) {
        val apps = readStringSet(KEY_LOCKED_APPS)
        if (locked) apps.add(packageName) else apps.remove(packageName)
        mmkv.encode(KEY_LOCKED_APPS, gson.toJson(apps, stringSetType))
    }

    /** Package names switched off in the notification-lock settings, whose notifications are left alone (written by NotfiLocKSetAct). */
    fun getNotificationLockApps(): Set<String> = readStringSet(KEY_NOTIFICATION_LOCK_APPS)

    fun isNotificationLockSwitchOn(): Boolean = mmkv.decodeBool(KEY_NOTIFICATION_LOCK_SWITCH, false)

    /** Whether the app may listen to notifications (the notification lock needs it). */
    fun hasNotificationLockPermission(): Boolean =
        XXPermissions.isGranted(appContext(), Permission.BIND_NOTIFICATION_LISTENER_SERVICE)

    /** Notifications the notification lock has blocked, oldest first. */
    fun notificationHistory(): List<NotificationHistoryBean> = runCatching {
        mmkv.decodeString(KEY_NOTIFICATION_HISTORY)?.takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson<ArrayList<NotificationHistoryBean>>(it, historyListType) }
    }.getOrNull() ?: emptyList()

    @Synchronized
    fun addNotificationHistory(bean: NotificationHistoryBean) {
        val list = ArrayList(notificationHistory())
        list.add(bean)
        mmkv.encode(KEY_NOTIFICATION_HISTORY, gson.toJson(list, historyListType))
    }

    /** Time of the last virus scan, in milliseconds. */
    var KEY_USER_VIRUS_LAST_TIME: Long
        get() = mmkv.decodeLong("KEY_USER_VIRUS_LAST_TIME", 0L)
        set(value) {
            mmkv.encode("KEY_USER_VIRUS_LAST_TIME", value)
        }

    /** When the app was first installed, in milliseconds; the Adjust follow-up events count from it. */
    fun getAdjustTime(): Long = runCatching {
        val context = appContext()
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }.getOrDefault(0L)

    /** How many times the app process has started. */
    fun getLaunchTimes(): Int = mmkv.decodeInt(KEY_LAUNCH_TIMES, 0)

    /** Counts one more start; App.onCreate calls it. */
    fun countLaunch() {
        mmkv.encode(KEY_LAUNCH_TIMES, getLaunchTimes() + 1)
    }

    fun getClearCount(): Int = mmkv.decodeInt(KEY_CLEAR_COUNT, 0)

    fun getReportValue(): Int = mmkv.decodeInt(KEY_REPORT_VALUE, 0)

    /** Whether the app shows a launcher icon. */
    val showIcon: Boolean
        get() = appContext().let { it.packageManager.getLaunchIntentForPackage(it.packageName) != null }

    private fun readStringSet(key: String): HashSet<String> = runCatching {
        mmkv.decodeString(key)?.takeIf { it.isNotEmpty() }
            ?.let { gson.fromJson<HashSet<String>>(it, stringSetType) }
    }.getOrNull() ?: HashSet()
}
