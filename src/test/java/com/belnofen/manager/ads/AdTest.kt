/*
 * Checks the ad layer's load and show flow, its revenue reporting, its retry limit and its cache
 * age rule under Robolectric. setUp routes Adjust's logger through a proxy that records each call
 * in adjustCalls and starts a bare Activity to host the ads. Each test stores a config JSON in
 * MMKV under the key the app reads, choosing the platform with v2. It then drives the load and
 * show calls and runs the main looper with idle, so callbacks and delayed retries fire in fake
 * time.
 */
package com.belnofen.manager.ads

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.ILogger
import com.belnofen.manager.Flow
import com.belnofen.manager.ads.external.AdScene
import com.belnofen.manager.ads.platform.AdmobInterstitials
import com.belnofen.manager.ads.platform.TopOnInterstitial
import com.tencent.mmkv.MMKV
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdTest {
    /**
     * One string per logged call, with its arguments joined by commas and any array argument
     * flattened.
     */
    private val adjustCalls = mutableListOf<String>()
    private lateinit var activity: Activity

    @After
    fun hideWindows() = Flow.hideAll()

    @Before
    fun setUp() {
        // Adjust has no valid app token here, so it names each call it receives in its log.
        AdjustFactory.setLogger(Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, args ->
            adjustCalls += args.orEmpty().joinToString { (it as? Array<*>)?.joinToString() ?: it.toString() }
            // The logger's methods return nothing, so the proxy answers null for every call.
            null
        } as ILogger)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Each call replaces the whole stored config with the given JSON.
     */
    private fun config(json: String) = MMKV.defaultMMKV().encode("KEY_CONFIG_DATA_MY_BARS", json)

    /**
     * idleFor advances the fake clock by millis and runs every task due by then; with 0 it runs
     * only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun splashAndInterstitialShowThenDismissContinuesTheFlow() {
        // App-open splash (q3 = 2); the ad ids of the config are empty, so the built-in ids are used.
        config("""{"q3":2,"v2":1,"v1":{"bq1":"","bq2":"","bq3":"","bq4":"","bq5":""}}""")
        var loaded = false
        var next = 0
        Ad.loadSplashAd(activity, AdScene.APP_SPLASH_INTER) { loaded = true }
        idle()
        assertTrue(loaded)
        Ad.showSplashAd(activity, FrameLayout(activity), AdScene.APP_SPLASH_INTER) { next++ }
        // Showing returns before the ad is dismissed, so the flow continues only after the looper
        // runs.
        assertEquals(0, next)
        idle()
        assertEquals("dismissing the splash ad continues the flow", 1, next)

        Ad.loadInterstitialAd(activity, AdScene.APP_FUN_BACK_INT)
        idle()
        Ad.showInterstitialAd(activity, AdScene.APP_FUN_BACK_INT) { next++ }
        idle()
        // The back interstitial follows the same load, idle, show, idle pattern, and its dismissal
        // raises next to 2.
        assertEquals(2, next)

        // One paid event per ad: each adds its revenue (1000 micros = 0.001) to the logger's total
        // and reaches Adjust.
        assertEquals(0.002f, MMKV.defaultMMKV().decodeFloat("KEY_AD_REVENUE_TOTAL"), 1e-6f)
        // The count looks only at trackAdRevenue entries, because the logger records other Adjust
        // messages as well.
        assertEquals(2, adjustCalls.count { "trackAdRevenue" in it })
    }

    @Test
    fun failedLoadRetriesThreeTimesThenGivesUpAndStaleAdIsReplaced() {
        // TopOn (v2 = 2): a placement without an id fails; each failure retries 2.5 s later.
        config("""{"v2":2}""")
        var loaded = false
        // An empty placement id makes every load fail, so the retry path runs.
        TopOnInterstitial.loadInterstitial(activity, "", AdScene.APP_INTER) { loaded = true }
        idle()
        // Four 2.5 s steps, reading the count after each: 1, 2, 3, then 0 once the third retry
        // also fails.
        val retries = (1..4).map { idle(2500); TopOnInterstitial.retryCounts[""] }
        assertEquals("three retries, then the count is reset on giving up", listOf(1, 2, 3, 0), retries)
        // Another minute of fake time shows that no later retry was scheduled.
        idle(60_000)
        assertEquals(0, TopOnInterstitial.retryCounts[""])
        assertFalse(loaded || TopOnInterstitial.isLoading(""))

        // AdMob: a cached interstitial is reused within 60 minutes and reloaded after.
        config("""{"v2":1}""")
        // loadedAds and successTimes are both keyed by this unit id.
        val id = Ad.getAdUnitId(AdScene.APP_INTER, 1)
        Ad.loadInterstitialAd(activity, AdScene.APP_INTER)
        idle()
        val first = AdmobInterstitials.loadedAds[id]
        Ad.loadInterstitialAd(activity, AdScene.APP_INTER)
        idle()
        // A second load within the hour keeps the very same ad object.
        assertSame(first, AdmobInterstitials.loadedAds[id])
        // Moves the recorded success 61 minutes into the past, just beyond the 60-minute limit,
        // instead of waiting.
        AdmobInterstitials.successTimes[id] = AdmobInterstitials.successTimes[id]!! - 61 * 60_000L
        Ad.loadInterstitialAd(activity, AdScene.APP_INTER)
        idle()
        val second = AdmobInterstitials.loadedAds[id]
        assertNotSame(first, second)
        Ad.showInterstitialAd(activity, AdScene.APP_INTER) {}
        idle()
        // Only the ad actually shown gets a full-screen callback, and that is the replacement.
        assertNull("the stale ad is never shown", first!!.fullScreenContentCallback)
        assertTrue(second!!.fullScreenContentCallback != null)
    }
}
