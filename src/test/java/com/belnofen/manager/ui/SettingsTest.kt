/*
 * Drives the settings-related screens under Robolectric by building each activity, clicking its
 * bound views and reading the intents that the application recorded as started. One test follows
 * settings to the about page and into the web page, checking its title and address extras. Another
 * checks that a click on the FMS view posts a notification. A third picks languages from the
 * language list and checks the locale and translated strings that later screens show. Each
 * recorded start is consumed once, so the reads follow the order in which the screens were
 * started.
 */
package com.belnofen.manager.ui

import android.app.NotificationManager
import android.content.Intent
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.appContext
import com.belnofen.manager.data.LanguageEnum
import com.belnofen.manager.ui.activity.AboutActivity
import com.belnofen.manager.ui.activity.LanguageSetAct
import com.belnofen.manager.ui.activity.MainActivity
import com.belnofen.manager.ui.activity.SetActivity
import com.belnofen.manager.ui.activity.SettingActivity
import com.belnofen.manager.ui.activity.WebViewActivity
import locale.LanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Consumes the next recorded start, so each call returns a later intent than the one before
     * it.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun settingsOpensAboutWhosePrivacyRowOpensTheWebPage() {
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        set.bind.about.performClick()
        assertEquals(AboutActivity::class.java.name, nextStarted().component!!.className)

        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.bind.item1Layout.performClick()
        val web = nextStarted()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(app.getString(R.string.one_privacy_policy), web.getStringExtra("KEY_PRIVACY_TITLE"))

        // Built from the recorded intent so that it receives the title and address extras; the
        // page it loads must be exactly the address extra.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        assertEquals(web.getStringExtra("KEY_PRIVACY_ADDRESS"), shadowOf(page.bind.webView).lastLoadedUrl)
    }

    @Test
    fun theDebugScreenStartsWhenNamedAndItsTestPushPostsANotification() {
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.bind.FMS.performClick()
        // Idling one second lets delayed work on the main looper run before the notification list
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty())
    }

    @Test
    fun choosingALanguageShowsTheNextScreensAndTheAppContextTextsInIt() {
        // Opens the language list and clicks the row at the language's ordinal, which relies on
        // the list holding one row per LanguageEnum value in declaration order. It checks the
        // stored language and that MainActivity was started, then builds a fresh SetActivity and
        // returns its visible texts.
        fun choose(language: LanguageEnum): List<String> {
            val screen = Robolectric.buildActivity(LanguageSetAct::class.java).setup().get()
            ShadowLooper.idleMainLooper()
            assertEquals(LanguageEnum.values().size, screen.bind.abList.adapter!!.itemCount)
            // Scrolling first makes sure the row is laid out, because
            // findViewHolderForAdapterPosition returns null for rows that are not attached.
            screen.bind.abList.scrollToPosition(language.ordinal)
            ShadowLooper.idleMainLooper()
            screen.bind.abList.findViewHolderForAdapterPosition(language.ordinal)!!.itemView.performClick()
            assertEquals(language, LanguageUtils.getLanguage())
            assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            val next = Robolectric.buildActivity(SetActivity::class.java).setup().get()
            // A screen built after the choice must carry the chosen locale in its configuration.
            assertEquals(language.locale.language, next.resources.configuration.locales[0].language)
            return Flow.texts(next)
        }
        assertTrue(choose(LanguageEnum.EG).contains("اللغة"))
        // The application-wide appContext() is checked as well, so the choice must reach it and
        // not only newly built activities.
        assertEquals("قفل التطبيقات", appContext().getString(R.string.one_applock13))
        // Going through a second language and then back to EN checks that each choice replaces the
        // one before it.
        choose(LanguageEnum.IN)
        assertEquals("Kunci Aplikasi", appContext().getString(R.string.one_applock13))
        assertTrue(choose(LanguageEnum.EN).contains("Language"))
        assertEquals("App Lock", appContext().getString(R.string.one_applock13))
    }
}
