/*
 * Checks the permission manager over apps and permissions declared through TestApps. The first tab
 * lists apps that request dangerous permissions, with their count. The second tab lists permission
 * groups with app counts and expands each group into its apps. The third tab lists special access
 * pages. An app's detail screen splits its permissions into sensitive and normal groups. Rows are
 * compared through rows(), which reads the texts of the one visible list on screen, so each assert
 * sees only the current tab.
 */
package com.belnofen.manager.ui.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.INTERNET
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestApps
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // every row of the expanded lists on screen
class PermissionManagerActivityTest {

    /** The texts of each row of the list on screen (the current tab's), row by row. */
    private fun rows(act: Activity): List<Set<String>> {
        // Collects each shown RecyclerView that has a visible rectangle. The ViewPager2's own
        // inner RecyclerView is not collected but searched into, so the page lists inside it are
        // found; single() fails if zero or several lists qualify.
        val lists = mutableListOf<RecyclerView>()
        fun find(v: View) {
            if (v is RecyclerView && v.parent !is ViewPager2) { if (v.isShown && v.getGlobalVisibleRect(Rect())) lists += v }
            else if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) }
        }
        find(act.window.decorView)
        // Hidden views and their children add no text. Empty strings are filtered out afterwards,
        // and each row becomes a set, so the order of texts within a row does not matter.
        fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else if (v is TextView) listOf(v.text.toString())
            else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        return lists.single().let { rv -> (0 until rv.childCount).map { texts(rv.getChildAt(it)).filter { t -> t.isNotEmpty() }.toSet() } }
    }

    @Test
    fun listsAppsPermissionGroupsAndSpecialAccessAndShowsAnAppsPermissions() {
        TestApps.permission(CAMERA, "take pictures", dangerous = true)
        TestApps.permission(RECORD_AUDIO, "record audio", dangerous = true)
        TestApps.permission(INTERNET, "use the network", dangerous = false)
        // Rec requests one dangerous permission. Cam requests two dangerous ones, with
        // RECORD_AUDIO marked false, plus INTERNET, which is not dangerous. Web requests only
        // INTERNET.
        TestApps.install("com.example.rec", "Rec", permissions = mapOf(RECORD_AUDIO to true))
        TestApps.install("com.example.cam", "Cam", permissions = mapOf(CAMERA to true, RECORD_AUDIO to false, INTERNET to true))
        TestApps.install("com.example.web", "Web", permissions = mapOf(INTERNET to true))
        val act = Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get()
        val sensitive = act.getString(R.string.one_sensitive_permissions)

        waitUntil { Flow.withText(act, "Rec") != null }
        // Web is absent because it requests no dangerous permission; Cam counts 2 because
        // RECORD_AUDIO counts even though it is marked false.
        assertEquals(listOf(setOf("Cam", "2 $sensitive"), setOf("Rec", "1 $sensitive")), rows(act))
        clickRow(act, "Cam")
        // Kept so that the detail screen can be built from this intent at the end.
        val detail = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == PermissionManagerDetailActivity::class.java.name }

        val tabs = act.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        val audio = act.getString(R.string.one_recording_audio)
        waitUntil { Flow.withText(act, audio) != null }
        // The camera group counts only Cam, while the audio group counts Rec and Cam, giving 2.
        assertEquals(listOf(setOf(act.getString(R.string.one_camera), "1"), setOf(audio, "2")), rows(act))
        clickRow(act, audio)
        // Expanding the audio group adds its two apps below the two group rows, making four rows.
        waitUntil { rows(act).size == 4 }
        assertEquals(listOf(setOf("Cam", "2 $sensitive"), setOf("Rec", "1 $sensitive")), rows(act).drop(2))

        tabs.getTabAt(2)!!.select()
        val usage = act.getString(R.string.one_special_usage_access)
        waitUntil { Flow.withText(act, usage) != null }
        assertEquals(3, rows(act).size)
        clickRow(act, usage)
        // (an interstitial loaded earlier in the process may show first; the settings page opens when it closes)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Read from the activity's own shadow, since this start is made by the screen after the
        // idle.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(act).nextStartedActivity.action)

        val controller = Robolectric.buildActivity(PermissionManagerDetailActivity::class.java, detail).setup()
        val screen = controller.get()
        waitUntil { Flow.withText(screen, sensitive) != null }
        // Cam has two sensitive permissions and one normal one, INTERNET.
        assertEquals(listOf(setOf(sensitive, "2"), setOf(act.getString(R.string.one_normal_permissions), "1")), rows(screen))
        clickRow(screen, sensitive)
        waitUntil { rows(screen).size == 4 }
        val granted = act.getString(R.string.one_permission_granted)
        // Only CAMERA was marked true for Cam, so only the take-pictures row may carry the granted
        // label.
        assertEquals(listOf(setOf("Lets the app take pictures.", "take pictures", granted),
            setOf("Lets the app record audio.", "record audio")), rows(screen).subList(1, 3))

        // Cam is uninstalled from its settings page: back on the detail screen, it closes and tab one drops Cam
        shadowOf(RuntimeEnvironment.getApplication().packageManager).deletePackage("com.example.cam")
        // The pause and resume cycle is the trigger under test: on resume the detail screen must
        // notice that the package is gone and finish.
        controller.pause().resume()
        tabs.getTabAt(0)!!.select()
        waitUntil { screen.isFinishing && rows(act).size == 1 }
        assertEquals(listOf(setOf("Rec", "1 $sensitive")), rows(act))

        // opened again: the new tab hears of Cam's removal before its own list has loaded
        val again = Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get()
        waitUntil { Flow.withText(again, "Rec") != null }
        // Only Rec is expected, so the removal must reach this newly opened screen as well.
        assertEquals(listOf(setOf("Rec", "1 $sensitive")), rows(again))
    }
}
