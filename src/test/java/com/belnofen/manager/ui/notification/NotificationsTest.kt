/*
 * Tests the app's notifications end to end under Robolectric: the standing foreground notification
 * the home screen starts, the notification a push posts and the reminder the refresh timer posts.
 * Each tapped notification's intent is run through Flow from MainActivity, and open() reports
 * which feature screens followed. Setup clears the app's notification manager, grants storage and
 * media access and binds the home screen to a service built here, so the tests read that service's
 * foreground notification directly. Some state outlives a test, so tests set it themselves:
 * blankj's background flag, LifecycleUtils' first-launch flag and the timer's last notification
 * time.
 */
package com.belnofen.manager.ui.notification

import android.app.AppOpsManager
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.bootstrap.RefreshScheduler
import com.belnofen.manager.App
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.code.utils.LifecycleUtils
import com.belnofen.manager.data.FCMEnum
import com.belnofen.manager.data.RandomStrManager
import com.belnofen.manager.service.FCMService
import com.belnofen.manager.service.NotificationForegroundService
import com.belnofen.manager.ui.activity.ComPreActivity
import com.belnofen.manager.ui.activity.DetailCleanActivity
import com.belnofen.manager.ui.activity.MainActivity
import com.belnofen.manager.ui.activity.SetActivity
import com.belnofen.manager.ui.activity.SummonsSplashAct
import com.belnofen.manager.ui.activity.VirusActivity
import com.belnofen.manager.ui.activity.applock.AppLockGuideAct
import com.belnofen.manager.ui.activity.browser.BrowserHomeActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    // the manager the app posts to (it keeps the first one it got)
    private val posted get() = shadowOf(BaseNotification.helper.getNotificationManager()).allNotifications
    private lateinit var service: ServiceController<NotificationForegroundService>

    @After
    fun hideWindows() = Flow.hideAll()

    @Before
    fun grants() {
        // Notifications posted by earlier tests would break the single() and size checks, since
        // that manager outlives each test.
        BaseNotification.helper.getNotificationManager().cancelAll()
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
        MMKV.defaultMMKV().encode("KEY_IS_PRIVACY_VIRUS_AGREEMENT", true)
        // the home screen binds the service; Robolectric hands the connection the service's binder
        service = Robolectric.buildService(NotificationForegroundService::class.java).create()
        // Makes the home screen's bindService connect to this controller's service, so the
        // notifications the test reads come from that same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, NotificationForegroundService::class.java), service.get().onBind(Intent()))
    }

    /** Delivers a notification's intent to MainActivity and returns the screens that opened after the splash. */
    private fun open(intent: Intent): List<Class<*>> {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val flow = Flow()
        flow.start(intent)
        flow.run(12)
        // Keeps only screens other than the home screen and the splash, so a test can check that
        // its feature screen is among them.
        return flow.started.map { it.get().javaClass }.filter { it != MainActivity::class.java && it.simpleName != "SummonsSplashAct" }
    }

    /**
     * Inflates the notification's RemoteViews into a throwaway layout to read its description
     * text.
     */
    private fun text(n: Notification) = n.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.not_out_des).text.toString()

    @Test
    fun homeStartsTheStandingNotificationWhoseButtonsOpenTheirScreens() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // Robolectric only records startService requests, so each one the home screen made is
        // delivered to the built controller; this is what posts the standing notification.
        generateSequence { shadowOf(app).nextStartedService }.forEach { service.withIntent(it).startCommand(0, 1) }

        val standing = shadowOf(service.get()).lastForegroundNotification
        assertEquals(5588993, shadowOf(service.get()).lastForegroundNotificationId)
        val view = standing.bigContentView.apply(app, FrameLayout(app))
        // Drains the activities started so far, so the next started activity after each button
        // click is that button's intent.
        while (shadowOf(app).nextStartedActivity != null) continue
        for ((button, screen) in listOf(R.id.re_not_clean to DetailCleanActivity::class.java,
                R.id.re_not_virus to VirusActivity::class.java, R.id.re_not_compres to ComPreActivity::class.java,
                R.id.re_not_set to SetActivity::class.java)) {
            view.findViewById<View>(button).performClick()
            // The screen's name is the assertion message, so a failure names the button whose
            // screen did not open.
            assertTrue(screen.simpleName, screen in open(shadowOf(app).nextStartedActivity))
        }
    }

    @Test
    fun aPushPostsItsNotificationWhoseTapOpensItsFeature() {
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("intent", "fcm_type6").putExtra("google.message_id", "m1")
        Robolectric.buildService(FCMService::class.java, push).create().startCommand(0, 1)

        val n = posted.single()
        // The text must be one of the browser push strings, matching the browser screen the tap is
        // expected to open below.
        assertTrue(text(n) in RandomStrManager.browserFcmArrays.map { app.getString(it as Int) })
        val opened = open(shadowOf(n.contentIntent).savedIntent)
        assertTrue(BrowserHomeActivity::class.java in opened)
        assertFalse(VirusActivity::class.java in opened)
        // After its intent is handled, the push notification is no longer posted.
        assertEquals(0, posted.size)
    }

    /** The user left the app (blankj keeps its count of started activities for the life of the JVM, and
     *  other tests leave theirs started, so its flag is set as the last stop would set it). */
    private fun leaveTheApp() = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").run {
        // Reflection sets the private background flag on blankj's singleton; if the library's
        // field names differ, getDeclaredField throws.
        getDeclaredField("mIsBackground").apply { isAccessible = true }
            .setBoolean(getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null), true)
    }

    @Test
    fun aTapWhileInTheBackgroundShowsOneSplashAndEndsOnItsFeature() {
        val flow = Flow()
        // The home screen is added to flow.started by hand because it was built outside
        // flow.start.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { flow.started.add(it) }
        flow.run(3)
        home.pause().stop()
        leaveTheApp()
        LifecycleUtils.isFirstLaunch = false // its return is not the process's first start
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("intent", "fcm_type6").putExtra("google.message_id", "m2")
        Robolectric.buildService(FCMService::class.java, push).create().startCommand(0, 1)
        // the home screen (singleTask) gets the tap's intent, then comes back to the front
        home.newIntent(shadowOf(posted.single().contentIntent).savedIntent).restart().resume()
        flow.run(12)
        assertEquals(1, flow.started.count { it.get() is SummonsSplashAct })
        assertFalse(flow.started.any { it.get() is AppLockGuideAct })
        assertTrue(flow.top() is BrowserHomeActivity)
    }

    /** Runs the reminder timer once and waits until it is done. */
    private fun runTimer() {
        App.lastNotificationTime = 0
        RefreshScheduler.intervalMillis = 120_000
        RefreshScheduler.schedule(0)
        val done = CountDownLatch(1)
        // java.util.Timer runs its tasks one at a time on one thread, so this task, queued 300 ms
        // later, runs only after the reminder task it follows; the latch thus marks that the
        // reminder finished.
        RefreshScheduler.timer!!.schedule(object : TimerTask() { override fun run() = done.countDown() }, 300)
        assertTrue(done.await(20, TimeUnit.SECONDS))
    }

    @Test
    fun theTimerPostsOneReminderOnlyOutsideTheCooldown() {
        leaveTheApp()
        runTimer()
        val n = posted.single()
        // The reminder's id is BUZZ_NOTIFICATION_ID offset by the RealCleanup type id.
        assertEquals(n, shadowOf(BaseNotification.helper.getNotificationManager())
            .getNotification(NotificationActions.BUZZ_NOTIFICATION_ID + FCMEnum.RealCleanup.typeId))
        assertTrue(text(n) in RandomStrManager.cleanArrays.map { app.getString(it as Int) })

        runTimer() // within the 10 s cooldown: nothing more
        assertEquals(1, posted.size)

        assertTrue(DetailCleanActivity::class.java in open(shadowOf(n.contentIntent).savedIntent))
    }
}
