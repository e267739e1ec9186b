/*
 * Drives the home screen and the result page under Robolectric. The first test denies storage,
 * usage and notification access and checks that each feature row leads to its permission step: a
 * system request, a hint dialog followed by the settings page with a guide, or the usage-access
 * page. It then grants everything and checks that every row opens the screen listed in screens,
 * ending with the two-step back exit that offers one feature. The second test runs the clean
 * animation and checks the result page's counter, its recommendations and the go-home button.
 * Every helper reads starts through started(), which drains the recorded intents so that each call
 * sees only new ones.
 */
package com.belnofen.manager.ui.activity

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.code.utils.ExitHomeUtils
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.activity.applock.AppLockGuideAct
import com.belnofen.manager.ui.activity.browser.BrowserHomeActivity
import com.belnofen.manager.ui.activity.notlock.NotificationLockPerAct
import com.belnofen.manager.ui.adapter.OutcomeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Maps each feature to the screen its row must open; screen() fails the test when asked for a
     * feature that has no entry here.
     */
    private val screens = mapOf(
        FunctionEnum.Video to VideoActivity::class.java, FunctionEnum.Image to ImageAlbumActivity::class.java,
        FunctionEnum.Audio to AudioActivity::class.java, FunctionEnum.CompressionPicture to ComPreActivity::class.java,
        FunctionEnum.SimilarPicture to SimPicActivity::class.java, FunctionEnum.BigFile to BigFileActivity::class.java,
        FunctionEnum.WhatsApp to WhatsAppActivity::class.java, FunctionEnum.DetailClean to DetailCleanActivity::class.java,
        FunctionEnum.Virus to VirusActivity::class.java, FunctionEnum.SoftWare to SoftwareActivity::class.java,
        FunctionEnum.NotificationLock to NotificationLockPerAct::class.java, FunctionEnum.AppLock to AppLockGuideAct::class.java,
        FunctionEnum.Browser to BrowserHomeActivity::class.java, FunctionEnum.PhotoClear to PhotoClearActivity::class.java,
        FunctionEnum.PermissionManager to PermissionManagerActivity::class.java,
    )

    @Before
    fun externalStorage() {
        ShadowEnvironment.addExternalDir("storage")
    }

    /** What the app started since the last call (the screen's class, or the action of a system page). */
    private fun started(): Set<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className ?: it.action!! }.toSet()

    /** Taps the row titled [title] (after the debounce window) and returns what that started. */
    private fun tap(main: MainActivity, title: String): Set<String> {
        // Idling one second first puts this click outside the debounce window of the previous one,
        // and the started() call drains older starts so that the result holds only what this tap
        // started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        started()
        clickRow(main, title)
        ShadowLooper.idleMainLooper()
        return started()
    }

    /** Presses the dialog's agree button and returns what that started within a second. */
    private fun agreed(): Set<String> {
        agree()
        // The one-second idle lets delayed starts that follow the dialog run before they are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return started()
    }

    private fun screen(f: FunctionEnum) = setOf(screens[f]!!.name)

    private fun appOp(op: String, mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(op, Process.myUid(), app.packageName, mode)

    @Test
    fun gridAndToolsOpenTheirFeatureOrFirstItsPermissionStepAndBackTwiceRecommendsOne() {
        // Setting the ignored mode makes all-files and usage access count as not granted.
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_IGNORED)
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED)
        // notifications switched off in the system settings (the permission itself is held)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // topFunctions and functions together are all the rows of the grid and tools, section
        // headers included.
        val items = main.mainViewModel.topFunctions + main.mainViewModel.functions
        assertTrue(Flow.texts(main).containsAll(items.map { it.title }))
        // Drains the starts from setup so that the next assert sees only the click.
        started()
        // With notifications off while the permission is held, this row must open the app's
        // notification settings.
        main.bind.mainPerPer.performClick()
        assertEquals(setOf(Settings.ACTION_APP_NOTIFICATION_SETTINGS), started())
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)

        // without the permission: the system asks (media), a hint and then the settings page with the
        // guide over it (all-files access), the usage-access page (app manager)
        assertEquals(setOf("android.content.pm.action.REQUEST_PERMISSIONS"), tap(main, app.getString(R.string.one_video)))
        // The system request made for the video row must include READ_MEDIA_VIDEO.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO))
        for (title in listOf(R.string.one_bigfile_clean, R.string.one_whats)) {
            // These rows first show only a hint dialog and start nothing; agreeing must open the
            // all-files settings page with PerGuideActivity over it.
            assertEquals(emptySet<String>(), tap(main, app.getString(title)))
            assertEquals(setOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, PerGuideActivity::class.java.name), agreed())
        }
        assertEquals(setOf(Settings.ACTION_USAGE_ACCESS_SETTINGS), tap(main, app.getString(R.string.one_software)))

        // granted: the virus scan asks its privacy question once, then every row opens its screen
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)
        // The first virus tap only asks its question. Agreeing here is what lets the virus row in
        // the loop below open its screen directly.
        assertEquals(emptySet<String>(), tap(main, app.getString(R.string.one_virus_1)))
        assertEquals(screen(FunctionEnum.Virus), agreed())
        for (item in items) { // a section header opens nothing
            // The title is the assertion message so that a failure names the row; header rows must
            // start nothing.
            assertEquals(item.title, if (item.isTitle) emptySet() else screen(item.functionType), tap(main, item.title))
        }
        main.bind.mainReanlClean.performClick()
        assertEquals(screen(FunctionEnum.DetailClean), started())
        main.findViewById<View>(R.id.right_icon).performClick()
        assertEquals(setOf(SetActivity::class.java.name), started())

        // The first back press must only show the exit toast; the second must show the exit
        // dialog.
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals(app.getString(R.string.one_man_exit), toast.text.toString())
        main.onBackPressed()
        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dailog_title).text.toString()
        // The dialog's title is matched back to exitData to find which feature it offers, and
        // agreeing must open that feature's screen.
        assertEquals(screen(ExitHomeUtils.exitData.value.first { it.title == title }.functionType), agreed())
    }

    @Test
    fun resultPageCountsTheFreedSizeDownThenRecommendsOtherFeaturesAndGoesHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        started()
        // 5,000,000 bytes are reported as freed; the counter is expected to end at 0.00MB once the
        // outcome state shows.
        main.startAnimActivity(AnimStyle.ANIM_CLEAN, FunctionEnum.BigFile, 5_000_000L)
        // Builds the animation screen from the intent that startAnimActivity recorded.
        val anim = Robolectric.buildActivity(AnimActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the window manager shows the window (Robolectric on SDK 35 leaves it hidden, so the animation would not run)
        anim.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        ShadowLooper.idleMainLooper()
        assertFalse(anim.isFinishing)
        waitUntil { anim.bind.outcomeState.visibility == View.VISIBLE }
        assertEquals("0.00MB", anim.bind.animCleanSize.text.toString())
        val shown = (anim.bind.animList.adapter as OutcomeAdapter).items
        // Five recommendations are expected, none of them BigFile, the feature just used, while
        // the page still shows that feature's own title.
        assertEquals(5, shown.size)
        assertTrue(shown.none { it.type == FunctionEnum.BigFile })
        assertTrue(Flow.texts(anim).containsAll(shown.map { it.name } + app.getString(R.string.one_bigfile_clean)))

        // Drains earlier starts so that only the go-home click is counted.
        started()
        Flow.withText(anim, app.getString(R.string.one_go_home))!!.performClick()
        assertEquals(setOf(MainActivity::class.java.name), started())
    }
}
