/*
 * Drives the app-list screen under Robolectric with three installed packages. It checks that only
 * the two user apps are listed, each with its size formatted by ConvertUtils, selects one and
 * follows the uninstall button to a delete intent for that package. Only the removal broadcast for
 * the selected package closes the screen and opens the result page, whose clean size is that app's
 * size.
 */
package com.belnofen.manager.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestApps
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.data.AnimStyle
import com.belnofen.manager.data.FunctionEnum
import com.blankj.utilcode.util.ConvertUtils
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
class SoftwareActivityTest {

    @Test
    fun listsUserAppsWithSizesAndOpensTheResultAfterTheUninstall() {
        // 3L shl 20 is 3 × 1,048,576 = 3,145,728 bytes, far above the 1500 bytes of the second
        // app, so the two sizes format under different units and both strings must appear.
        TestApps.install("com.example.notes", "Notes", 3L shl 20)
        TestApps.install("com.example.maps", "Maps", 1500)
        TestApps.install("com.example.system", "System Tool", 5000, system = true)
        val act = Robolectric.buildActivity(SoftwareActivity::class.java).setup().get()
        waitUntil { Flow.withText(act, "Notes") != null && Flow.withText(act, "Maps") != null }
        val texts = Flow.texts(act)
        assertTrue(texts.containsAll(listOf(ConvertUtils.byte2FitMemorySize(3L shl 20), ConvertUtils.byte2FitMemorySize(1500))))
        assertFalse(texts.contains("System Tool"))

        val app = RuntimeEnvironment.getApplication()
        // Drains every activity the screen started during setup, so the next started activity read
        // after the click is the uninstall intent.
        while (shadowOf(app).nextStartedActivity != null) Unit // the scan placeholder
        clickRow(act, "Notes")
        val unload = act.findViewById<View>(R.id.unload)
        waitUntil { unload.isSelected }
        unload.performClick()
        val uninstall = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.notes", uninstall.dataString)

        // another app's removal leaves the list open
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.maps")))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(act.isFinishing)
        // Deletes the package from the package manager before broadcasting its removal, as happens
        // on a device.
        shadowOf(app.packageManager).deletePackage("com.example.notes")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.notes")))
        waitUntil { act.isFinishing }
        val result = resultPage()!!
        assertEquals(AnimStyle.ANIM_CLEAN, result.animStyle)
        assertEquals(FunctionEnum.SoftWare, result.functionEnum)
        // The clean size is the selected app's 3,145,728 bytes, not the sum of both listed apps.
        assertEquals(3L shl 20, result.cleanSize)
    }
}
