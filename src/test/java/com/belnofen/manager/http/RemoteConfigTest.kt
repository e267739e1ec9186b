/*
 * Runs the app's config fetch and event upload against a ConfigServer on a free loopback port.
 * Each test instance finds a port, copies stubs/server/config.json to a temp file for the server
 * to serve, and puts host:port into the config.host property before any request. stop shuts the
 * server down and clears the property. Tests change the served config with edit and start the
 * server late, so the checks depend on failed fetches and uploads being tried again.
 */
package com.belnofen.manager.http

import android.os.Looper
import android.os.SystemClock
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.ui.activity.applock.AppLockGuideAct
import config.AppConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.ConfigServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/** The app against the replacement config and event server (stubs/server) on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val loopback = InetAddress.getLoopbackAddress()
    /**
     * Port 0 lets the system choose a free port; the socket is closed at once so the server can
     * bind the same port later.
     */
    private val port = ServerSocket(0, 0, loopback).use { it.localPort }
    /**
     * Tests edit this copy, and the checked-in config.json stays unchanged.
     */
    private val config = File.createTempFile("config", ".json").apply { writeText(File("stubs/server/config.json").readText()) }
    private var server: ConfigServer? = null

    init {
        // Set in init, so the property is in place before any test body runs.
        System.setProperty("config.host", "${loopback.hostAddress}:$port") // the server is not up yet
    }

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("config.host")
    }

    /**
     * Kept in server so stop can shut it down even when an assertion fails.
     */
    private fun startServer() = ConfigServer(port, config.toPath()).start().also { server = it }

    /**
     * Rewrites the whole file with one key set or replaced.
     */
    private fun edit(key: String, value: Any) = config.writeText(JSONObject(config.readText()).put(key, value).toString())

    @Test
    fun aFailedFetchIsRetriedAndWhatTheServerServesIsWhatTheAppReads() {
        edit("Inte64_destr", 300) // the reminder period
        ConfigRequest.configLoaded = false
        ConfigRequest.fetchConfig(false) // the start's fetch, while the server is down
        val retryAt = SystemClock.uptimeMillis() + TimeUnit.MINUTES.toMillis(5)
        // A task due at least retryAt minus 1 s shows that the failed fetch queued its retry about
        // five minutes ahead.
        waitUntil { shadowOf(Looper.getMainLooper()).lastScheduledTaskTime.toMillis() >= retryAt - 1000 }

        startServer()
        // Five minutes of fake time run the queued retry, which now reaches the server.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES)
        // The value written under Inte64_destr is read back as q4.
        waitUntil { AppConfig.getConfig()?.q4 == 300L }

        edit("Inte2_destr", 2) // the ad platform; the config is fetched again every 2 hours
        val reloadAt = SystemClock.uptimeMillis() + TimeUnit.HOURS.toMillis(2)
        // A task due within a minute of reloadAt shows that the next fetch was queued two hours
        // ahead.
        waitUntil { shadowOf(Looper.getMainLooper()).lastScheduledTaskTime.toMillis() >= reloadAt - 60_000 }
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS)
        // v2 picks up the second edit, so the reload fetched the changed file.
        waitUntil { AppConfig.getConfig()?.v2 == 2 }
    }

    @Test
    fun eventsLoggedWhileTheServerIsDownArriveWhenItIsBack() {
        Robolectric.buildActivity(AppLockGuideAct::class.java).setup() // the screen logs that it was shown
        Thread.sleep(1000) // its upload is refused
        // upAt splits time: the first show happened before it, and the second after.
        val upAt = System.currentTimeMillis()
        val server = startServer()
        Robolectric.buildActivity(AppLockGuideAct::class.java).setup() // shown again: this upload gets through

        // An event counts when tag_body1 contains show_log and its set_3_destr value falls in
        // [after, before).
        fun shown(after: Long, before: Long) = server.events().map { JSONObject(it) }.any {
            "show_log" in it.getString("tag_body1") && it.getString("set_3_destr").toLong() in after until before
        }
        // Both shows must arrive: one stamped after upAt, and one stamped within the minute before
        // it, logged while the server was down.
        waitUntil { shown(upAt, Long.MAX_VALUE) && shown(upAt - 60_000, upAt) }
    }
}
