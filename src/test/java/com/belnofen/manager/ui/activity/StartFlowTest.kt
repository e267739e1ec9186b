package com.belnofen.manager.ui.activity

import android.app.AppOpsManager
import android.app.NotificationManager
import android.os.Process
import android.view.View
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.code.utils.LifecycleUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    @After
    fun hideWindows() = Flow.hideAll()

    @Before
    fun freshInstall() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("storage")
        // A fresh install has no usage access (so the scan waits for a tap on Start, no ad step),
        // no all-files access and no notifications.
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        for (op in listOf(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE))
            appOps.setMode(op, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // LifecycleUtils keeps its first-start flags for the life of the process.
        LifecycleUtils.isFirstLaunch = true
        LifecycleUtils.isFirstSplash = true
    }

    @Test
    fun firstStartWaitsForAgreementThenScansAndOpensHomeAfterStart() {
        val flow = Flow()
        val splash = flow.start(Flow.launcherIntent())
        assertTrue(splash is SplashActivity)
        assertTrue(Flow.texts(splash).contains("I have read and agree to the Privacy Policy and Terms of Service"))
        assertSame(splash, flow.run(15)) // nothing goes on before the tick
        splash.findViewById<View>(R.id.sp_select).performClick()
        val scan = flow.run(15) // consent, config wait, splash ad (stand-in: shown and closed)
        assertTrue(scan is FirstScanActivity)
        // The device scan runs on the IO dispatcher with real delays (6 rows x 1.3 s).
        val start = scan.findViewById<View>(R.id.unload)
        val until = System.currentTimeMillis() + 30_000
        while (!start.isSelected && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        assertSame(scan, flow.run(1))
        assertTrue(Flow.texts(scan).containsAll(listOf("Start", "Model", "robolectric")))
        start.performClick()
        assertTrue(flow.run(3) is MainActivity)
    }

    @Test
    fun laterStartGoesFromSplashStraightToHome() {
        MMKV.defaultMMKV().encode("KEY_IS_PRIVACY_AGREEMENT", true)
        MMKV.defaultMMKV().encode("KEY_IS_SHOW_FIRST_SCAN", true)
        MMKV.defaultMMKV().encode("KEY_UMP_TEST_HASH_VALE", "0123ABCD") // an EEA test device: consent form
        val flow = Flow()
        flow.start(Flow.launcherIntent())
        assertTrue(flow.run(15) is MainActivity)
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java), flow.started.map { it.get().javaClass }.take(2))
    }
}
