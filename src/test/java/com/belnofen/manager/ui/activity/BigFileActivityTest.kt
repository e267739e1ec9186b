/*
 * Checks the big-file screen over files created on the test storage. Files of 11 and 12 MB are
 * listed, while the 1 MB file and the large file under Android/data are not. A type filter chosen
 * in a dialog reloads the list and clears the selection. The delete label shows the selected size,
 * only the selected file is deleted, and its size reaches the result page.
 */
package com.belnofen.manager.ui.activity

import android.view.View
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.file
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.data.FunctionEnum
import com.blankj.utilcode.util.ConvertUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BigFileActivityTest {

    @Test
    fun listsFilesOver10MbFiltersByTypeAndDeletesTheSelectedOne() {
        // Sizes are binary megabytes: trip.mp4 is 11 * 1,048,576 = 11,534,336 bytes, which is also
        // the expected freed size.
        val mb = 1024L * 1024
        val video = file("Movies/trip.mp4", 11 * mb)
        val zip = file("Download/backup.zip", 12 * mb)
        // Large enough to list but under Android/data, so it must not appear.
        file("Android/data/x/cache.mp4", 20 * mb)
        file("Movies/clip.mp4", mb)
        val act = Robolectric.buildActivity(BigFileActivity::class.java).setup().get()
        waitUntil { Flow.withText(act, "backup.zip") != null }
        assertTrue(Flow.texts(act).contains("trip.mp4"))
        assertFalse(Flow.texts(act).contains("cache.mp4") || Flow.texts(act).contains("clip.mp4"))

        // backup.zip selected, then the list reloads with videos only: nothing is selected any more
        val delete = act.findViewById<View>(R.id.unload)
        clickRow(act, "backup.zip")
        waitUntil { delete.isSelected }
        act.findViewById<View>(R.id.big_type_select).performClick()
        // The type choices appear in a dialog, so the video row is clicked inside that dialog's
        // window.
        clickRow(ShadowDialog.getLatestDialog().window!!.decorView, act.getString(R.string.one_video))
        waitUntil { Flow.withText(act, "backup.zip") == null && Flow.withText(act, "trip.mp4") != null }
        assertFalse(delete.isSelected)
        // With nothing selected, the label is the bare delete text without a size suffix.
        assertTrue(Flow.texts(act).contains(act.getString(R.string.one_delete)))

        clickRow(act, "trip.mp4")
        waitUntil { delete.isSelected }
        // Once a file is selected, the label becomes the delete text plus its size in parentheses,
        // formatted with ConvertUtils as the screen formats it.
        assertTrue(Flow.texts(act).contains(act.getString(R.string.one_delete) + "(" + ConvertUtils.byte2FitMemorySize(11 * mb) + ")"))
        delete.performClick()
        agree()
        waitUntil { !video.exists() }
        // The zip was filtered out and unselected before deletion, so it must survive.
        assertTrue(zip.exists())
        val result = resultPage()!!
        assertEquals(FunctionEnum.BigFile, result.functionEnum)
        assertEquals(11 * mb, result.cleanSize)
    }
}
