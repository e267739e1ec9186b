/*
 * Checks that the video screen lists only video rows from the test media store, deletes the chosen
 * file together with its store row and then opens the result page for the freed bytes. The
 * selection, the delete click and agree() must come in that order before the screen finishes.
 */
package com.belnofen.manager.ui.activity

import android.provider.MediaStore.Files.FileColumns
import android.view.View
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.file
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.data.FunctionEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    @Test
    fun listsTheDevicesVideosAndDeletesTheSelectedOneWithItsMediaRow() {
        val store = TestMediaStore.register()
        val a = file("Movies/a.mp4", 20_000).also { store.add(it, FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 5000) }
        val b = file("Movies/b.mp4", 30_000).also { store.add(it, FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 8000) }
        // blink.mp4 differs from the listed videos only in the smaller last value passed to add,
        // yet it stays off the list, as does the image row.
        store.add(file("Movies/blink.mp4", 20_000), FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 500)
        store.add(file("DCIM/a.jpg", 20_000), FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg")
        val act = Robolectric.buildActivity(VideoActivity::class.java).setup().get()
        waitUntil { Flow.withText(act, "a.mp4") != null }
        assertTrue(Flow.texts(act).contains("b.mp4"))
        assertFalse(Flow.texts(act).contains("blink.mp4") || Flow.texts(act).contains("a.jpg"))

        clickRow(act, "a.mp4")
        val delete = act.findViewById<View>(R.id.unload)
        waitUntil { delete.isSelected }
        delete.performClick()
        agree()
        waitUntil { act.isFinishing }
        assertFalse(a.exists())
        assertTrue(b.exists())
        // The store keeps its insertion order with only a.mp4's row gone, so the unselected video
        // and the image row are left untouched.
        assertEquals(listOf("b.mp4", "blink.mp4", "a.jpg"), store.rows.map { it.file.name })
        val result = resultPage()!!
        assertEquals(FunctionEnum.Video, result.functionEnum)
        // 20,000 bytes is a.mp4's file size; b.mp4's 30,000 bytes are not counted.
        assertEquals(20_000L, result.cleanSize)
    }
}
