/*
 * Runs the virus scan screen against installed packages and follows it to its outcome. With a
 * known-bad package present, the scan reports each user app through VirusViewModel.loadPackage,
 * shows one threat and hands off to the result list. There, tapping the app and agreeing starts an
 * uninstall, and only that package's removal broadcast closes the list and opens the result page
 * with its size. With no bad app, the scan goes straight to the result page.
 */
package com.belnofen.manager.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestApps
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.model.VirusViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VirusActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun reportsEachAppFindsTheKnownBadOneAndUninstallsItFromTheResultList() {
        TestApps.install("com.example.notes", "Notes")
        TestApps.install("eicar.test.signature", "Test Signature", 2000) // on the stand-in's known-bad list
        TestApps.install("com.example.system", "System Tool", system = true)
        val act = Robolectric.buildActivity(VirusActivity::class.java).setup().get()
        val scanned = mutableListOf<String>()
        // ViewModelProvider returns the instance already stored for this activity, so the observer
        // sees the same LiveData the scan posts each package name to.
        ViewModelProvider(act)[VirusViewModel::class.java].loadPackage.observeForever { scanned += it.name }
        waitUntil { act.isFinishing }

        // each user app in turn (system apps are left out)
        assertEquals(setOf("com.example.notes", "eicar.test.signature"), scanned.toSet())
        // Progress ends at 2, matching the two user apps; the system app adds no step.
        assertEquals(2, act.findViewById<ProgressBar>(R.id.one_schedule).progress)
        assertEquals(act.getString(R.string.one_virus_6, 1), act.findViewById<TextView>(R.id.one_appCompatTextView).text.toString())
        // Skips other started activities until the one aimed at VirusResultActivity; the sequence
        // ends at the first null, so first throws if no such intent was started.
        val toResult = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == VirusResultActivity::class.java.name }

        // The result screen is built from the scan's own intent, so it receives whatever the scan
        // passed in its extras.
        val result = Robolectric.buildActivity(VirusResultActivity::class.java, toResult).setup().get()
        waitUntil { Flow.withText(result, "Test Signature") != null }
        assertTrue(Flow.texts(result).contains(result.getString(R.string.one_virus_20)))
        clickRow(result, "Test Signature")
        agree()
        assertEquals("package:eicar.test.signature", shadowOf(app).nextStartedActivity.dataString)
        // another app's removal leaves the list open
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(result.isFinishing)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:eicar.test.signature")))
        waitUntil { result.isFinishing }
        val page = resultPage()!!
        assertEquals(FunctionEnum.Virus, page.functionEnum)
        // 2000 bytes is the removed bad app's installed size; the other app's removal adds
        // nothing.
        assertEquals(2000L, page.cleanSize)
    }

    @Test
    fun aCleanDeviceGoesToTheResultPage() {
        TestApps.install("com.example.notes", "Notes")
        val act = Robolectric.buildActivity(VirusActivity::class.java).setup().get()
        waitUntil { act.isFinishing }
        val result = resultPage()!!
        assertEquals(AnimStyle.ANIM_CLEAN, result.animStyle)
        assertEquals(FunctionEnum.Virus, result.functionEnum)
    }
}
