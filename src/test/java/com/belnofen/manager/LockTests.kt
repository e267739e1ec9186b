/*
 * Robolectric tests of the app lock and the notification lock, driven through their screens. The
 * helpers install fake apps in the shadow package manager and advance the main looper. They also
 * drain the activity starts the app queued and build each started activity from its intent, so
 * every step sees only the starts made since the last drain. AppLockTest covers setting a PIN,
 * locking and unlocking an app, and the PIN screen for a locked app in front. NotificationLockTest
 * covers blocking and the kept history.
 */
package com.belnofen.manager

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Notification
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import com.belnofen.manager.service.LockedListener
import com.belnofen.manager.service.NotificationChangeService
import com.belnofen.manager.ui.activity.applock.AppLockGuideAct
import com.belnofen.manager.ui.activity.applock.AppLockHomeAct
import com.belnofen.manager.ui.activity.applock.AppLockPwdSetAct
import com.belnofen.manager.ui.activity.applock.AppLockTypeAct
import com.belnofen.manager.ui.activity.notlock.NotfiLocKSetAct
import com.belnofen.manager.ui.activity.notlock.NotificationLockHomeAct
import com.belnofen.manager.ui.activity.notlock.NotificationLockPerAct
import com.belnofen.manager.ui.adapter.NotfiHomeAdapter
import com.tencent.mmkv.MMKV
import config.AppConfig
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.time.Duration

private val app get() = RuntimeEnvironment.getApplication()
/**
 * Checked by class name in the started intents only; this activity is never built.
 */
private const val ANIM = "com.belnofen.manager.ui.activity.AnimActivity"

/** Installs an app whose activity answers [action] with [category] (launcher entry, settings page, home screen). */
private fun install(pkg: String, action: String = Intent.ACTION_MAIN, category: String = Intent.CATEGORY_LAUNCHER) {
    val pm = shadowOf(app.packageManager)
    val ai = ApplicationInfo().apply { packageName = pkg; sourceDir = "/data/app/$pkg/base.apk" }
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ai })
    pm.addOrUpdateActivity(ActivityInfo().apply { name = "$pkg.Main"; packageName = pkg; applicationInfo = ai })
    // CATEGORY_DEFAULT is added as well because an implicit start carries it; without it the
    // action would not resolve to this activity.
    pm.addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"), IntentFilter(action).apply { addCategory(category); addCategory(Intent.CATEGORY_DEFAULT) })
}

/**
 * Advances the main looper's clock by ms, running every task due in that time.
 */
private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Taps a view, then lets 600 ms pass (the app ignores a second tap on one view within 500 ms). */
private fun tap(v: View?) { v!!.performClick(); idle(600) }

/**
 * Up to 300 rounds of 10 ms real sleep, for background threads, and 20 ms of looper time: about 3
 * s real and 6 s app time before failing.
 */
private fun waitFor(what: String, check: () -> Boolean) {
    repeat(300) { if (check()) return; Thread.sleep(10); idle(20) }
    throw AssertionError("timed out: $what")
}

/**
 * Each read removes the intent from the queue, so a later call returns only starts made after this
 * one.
 */
private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

/** Builds the last activity of class [cls] the app started, with the intent it used. */
private fun <T : Activity> open(cls: Class<T>, intents: List<Intent> = started()): T =
    Robolectric.buildActivity(cls, intents.last { it.component?.className == cls.name }).setup().get()

/** The list row (item root) that shows [text]. */
private fun row(a: Activity, text: String): View {
    // The list fills asynchronously, so the text is awaited; its direct parent is taken as the
    // row's root.
    waitFor("row $text") { Flow.withText(a, text) != null }
    return Flow.withText(a, text)!!.parent as View
}

/**
 * Digits '1' to '9' map to keyboard children 0 to 8 and '0' to child 10, so "1234" taps children
 * 0, 1, 2 and 3.
 */
private fun typePin(a: AppLockPwdSetAct, pin: String) =
    pin.forEach { tap(a.bind.kePwd.binding.keyboard.getChildAt(if (it == '0') 10 else it - '1')) }

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val chat = "com.example.chat"

    /**
     * Marks the usage-stats app op allowed for this app's uid and package, which is how usage
     * access counts as granted.
     */
    private fun grantUsageAccess() = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)

    @Test
    fun setsFourDigitPinThenLocksAndUnlocksAnApp() {
        install(chat)
        grantUsageAccess()
        ShadowSettings.setCanDrawOverlays(true)
        val guide = Robolectric.buildActivity(AppLockGuideAct::class.java).setup().get()
        tap(guide.bind.unload)
        val type = open(AppLockTypeAct::class.java)
        tap(type.bind.item)
        tap(type.bind.unload)
        val pwd = open(AppLockPwdSetAct::class.java)
        // The fifth PIN box is hidden, so the chosen type takes four digits.
        assertEquals(View.GONE, pwd.bind.kePwd.binding.ps5.visibility)
        typePin(pwd, "1234")
        // The first entry saves nothing; the PIN is stored only once it is typed again.
        assertEquals("", AppConfig.getLockPassword())
        typePin(pwd, "1234")
        assertEquals("1234", AppConfig.getLockPassword())
        assertTrue(pwd.isFinishing && type.isFinishing)

        val home = open(AppLockHomeAct::class.java)
        tap(row(home, chat))
        assertEquals(setOf(chat), AppConfig.getLockedApps())
        // open drained the queue, so this sees only starts caused by the tap.
        assertTrue(started().any { it.component?.className == ANIM })

        // A fresh instance reloads the list and shows the lock state saved by the tap.
        val again = Robolectric.buildActivity(AppLockHomeAct::class.java).setup().get()
        val locked = row(again, chat)
        assertTrue(Flow.texts(again).contains("Locked"))
        tap(locked)
        assertEquals(emptySet<String>(), AppConfig.getLockedApps())
    }

    @Test
    fun lockedAppInFrontAsksForThePin() {
        install(chat)
        install("com.android.settings", Settings.ACTION_USAGE_ACCESS_SETTINGS, Intent.CATEGORY_DEFAULT)
        install("com.example.launcher", Intent.ACTION_MAIN, Intent.CATEGORY_HOME)
        grantUsageAccess()
        // Writes the PIN straight into MMKV instead of going through the setup screens.
        MMKV.defaultMMKV().encode("KEY_APP_LOCK_PWD_SET", "1234")
        AppConfig.setAppLocked(chat, true)
        val now = System.currentTimeMillis()
        // Usage stats that show the chat app last used now, so it counts as the app in front.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName(chat).setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).setLastTimeUsed(now).build())
        // This app is in the background: only the usage stats tell which app is in front.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))

        // Starts the watcher of the front app; its scope is cancelled in finally so it cannot
        // outlive the test, even on a timeout.
        LockedListener.refreshLock(true)
        val intents = mutableListOf<Intent>()
        try {
            // started() drains the queue, so each round's starts are kept in intents for the open
            // below.
            waitFor("lock screen") { intents += started(); intents.any { it.component?.className == AppLockPwdSetAct::class.java.name } }
        } finally {
            LockedListener.scope?.cancel()
        }
        val lock = open(AppLockPwdSetAct::class.java, intents)
        assertEquals(chat, lock.intent.getStringExtra("KEY_OPEN_PACKAGE_NAME"))
        typePin(lock, "4321")
        assertFalse(lock.isFinishing)
        // A wrong PIN leaves the screen open and shows the hint.
        assertEquals("Wrong PIN, try again", lock.bind.unlockHint.text.toString())
        // Back and the title arrow both lead to the home screen, never into the app.
        @Suppress("DEPRECATION") lock.onBackPressed()
        tap(lock.findViewById(R.id.left_preant))
        assertFalse(lock.isFinishing)
        // Two home-screen starts: one from back and one from the arrow.
        assertEquals(2, started().count { it.hasCategory(Intent.CATEGORY_HOME) })
        typePin(lock, "1234")
        assertTrue(lock.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class NotificationLockTest {
    @Test
    fun blocksOtherAppsNotificationsExceptSwitchedOffOnes() {
        val news = "com.example.news"
        val bank = "com.example.bank"
        install(news)
        install(bank)
        // Lists the app's service as an enabled notification listener, so notification access
        // counts as granted.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationChangeService::class.java).flattenToString())

        val per = Robolectric.buildActivity(NotificationLockPerAct::class.java).setup().get()
        tap(per.bind.unload)
        assertTrue(per.isFinishing)
        open(NotificationLockHomeAct::class.java)
        val set = open(NotfiLocKSetAct::class.java)
        tap(set.bind.nflkSwitch)
        assertTrue(AppConfig.isNotificationLockSwitchOn())
        // Tapping the bank row switches that app off, so its notifications are let through.
        tap(row(set, bank))

        val service = Robolectric.buildService(NotificationChangeService::class.java).create().get()
        val shadow = Shadow.extract<ShadowNotificationListenerService>(service)
        for ((pkg, title) in listOf(news to "First", news to "Second", bank to "Your code")) {
            // a styled title, as many apps post, is kept as well as a plain one
            val shown = if (title == "Second") SpannableString(title).apply { setSpan(StyleSpan(Typeface.BOLD), 0, title.length, 0) } else title
            // The title's length (5, 6 and 9) serves as the notification id, giving each post its
            // own key.
            val key = shadow.addActiveNotification(pkg, title.length, Notification.Builder(app, "c").setContentTitle(shown).setContentText("text").build())
            service.onNotificationPosted(service.activeNotifications.first { it.key == key })
            // A short pause gives each post a distinct time, which fixes the newest-first order
            // checked below.
            Thread.sleep(2)
        }
        // Both news posts were removed; only the switched-off bank app's post remains.
        assertEquals(listOf(bank), service.activeNotifications.map { it.packageName })

        val home = Robolectric.buildActivity(NotificationLockHomeAct::class.java).setup().get()
        val history = home.bind.compressList.adapter as NotfiHomeAdapter
        waitFor("history") { history.items.isNotEmpty() }
        // History is newest first, and the bold title is stored as plain text.
        assertEquals(listOf("Second", "First"), history.items.map { it.title })
        tap(home.bind.compress)
        // Tapping the clear button empties the stored history.
        assertTrue(AppConfig.notificationHistory().isEmpty())
        assertTrue(started().any { it.component?.className == ANIM })
    }
}
