/*
 * Checks the detail clean screen, which scans the test storage for APK files, matching the
 * extension in any case. It shows their summed size and lists them under an expandable group. Only
 * the selected file is deleted, and the freed size goes to the result page along with the clean
 * animation style.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import android.widget.TextView
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.file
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

@RunWith(RobolectricTestRunner::class)
class DetailCleanActivityTest {

    @Test
    fun listsStrayApksInTheirGroupAndDeletesOnlyTheSelectedOnes() {
        val apk = file("Download/old.apk", 1000)
        val apk2 = file("a/b/Game.APK", 3000)
        val other = file("Download/notes.txt", 500)
        val act = Robolectric.buildActivity(DetailCleanActivity::class.java).setup().get()
        val list = act.findViewById<View>(R.id.clean_list_realdata)
        // The list turns visible once the scan has finished, so the size text is read only after
        // that.
        waitUntil { list.visibility == View.VISIBLE }

        // The total 4000 is 1000 plus 3000 for the two APKs; the 500 bytes of notes.txt are left
        // out.
        assertEquals(ConvertUtils.byte2FitMemorySize(4000), act.findViewById<TextView>(R.id.clean_szie).text.toString())
        act.findViewById<View>(R.id.item_logo).performClick() // expand the APK group
        waitUntil { Flow.withText(act, "old.apk") != null }
        assertTrue(Flow.texts(act).containsAll(listOf(act.getString(R.string.one_clean_detail), "old.apk", "Game.APK")))
        assertFalse(Flow.texts(act).contains("notes.txt"))

        // Only old.apk is picked, so Game.APK must survive and the freed size is its 1000 bytes.
        clickRow(act, "old.apk")
        waitUntil { act.findViewById<View>(R.id.unload).isSelected }
        act.findViewById<View>(R.id.unload).performClick()
        agree()
        waitUntil { act.isFinishing }

        assertFalse(apk.exists())
        assertTrue(apk2.exists() && other.exists())
        val result = resultPage()!!
        assertEquals(AnimStyle.ANIM_CLEAN, result.animStyle)
        assertEquals(FunctionEnum.DetailClean, result.functionEnum)
        assertEquals(1000L, result.cleanSize)
    }
}
