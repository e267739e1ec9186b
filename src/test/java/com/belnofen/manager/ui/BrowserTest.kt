package com.belnofen.manager.ui

import android.view.inputmethod.EditorInfo
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.ui.activity.MainActivity
import com.belnofen.manager.ui.activity.browser.BrowserActivity
import com.belnofen.manager.ui.activity.browser.BrowserHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun searchOpensThePrefixedAddressAndTheBrowserNavigatesAndExitsHome() {
        val home = Robolectric.buildActivity(BrowserHomeActivity::class.java).setup().get()
        home.bind.input.setText("cats")
        home.bind.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val open = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, open.component!!.className)
        val searched = app.getString(R.string.llq9) + "cats"
        assertEquals(searched, open.getStringExtra("KEY_BROWSER_ADDRESS"))

        val browser = Robolectric.buildActivity(BrowserActivity::class.java, open).setup().get()
        val web = shadowOf(browser.bind.webView)
        assertEquals(searched, web.lastLoadedUrl)

        // a typed address that starts with http opens as it is
        browser.bind.input.setText("http://localhost/page")
        browser.bind.input.onEditorAction(EditorInfo.IME_ACTION_GO)
        ShadowLooper.idleMainLooper()
        assertEquals("http://localhost/page", web.lastLoadedUrl)

        web.pushEntryToHistory("http://localhost/a")
        web.pushEntryToHistory("http://localhost/b")
        browser.bind.back.performClick()
        assertEquals(1, web.goBackInvocations)
        browser.bind.forward.performClick()
        assertEquals(1, web.goForwardInvocations)

        // exit: two animations, the interstitial, then home
        // (Robolectric on SDK 35 leaves the window hidden, so the animations would not run)
        browser.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        browser.bind.exit.performClick()
        // (Lottie loads each animation on its own thread, so the looper runs until home starts;
        // coming to the front, the app may first show its summons splash)
        val started = mutableListOf<String>()
        waitUntil {
            started += generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }
            MainActivity::class.java.name in started
        }
    }
}
