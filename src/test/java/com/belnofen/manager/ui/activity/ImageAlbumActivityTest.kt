/*
 * Checks that photos in the test media store are grouped by parent folder into albums, each
 * showing its photo count and total size. A photo picked in an album's detail grid must be deleted
 * from disk and from the store. The album screen opens the detail screen by intent; the test takes
 * that intent from the recorded starts and builds the detail screen from it. After deletion both
 * screens must finish and the result page must get the freed size.
 */
package com.belnofen.manager.ui.activity

import android.provider.MediaStore.Files.FileColumns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.file
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.adapter.AlbumDetailAdapter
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
class ImageAlbumActivityTest {

    @Test
    fun groupsPhotosByFolderAndDeletesThePhotoPickedInAnAlbum() {
        val store = TestMediaStore.register()
        val a = file("DCIM/Camera/a.jpg", 2000).also { store.add(it, FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg") }
        val b = file("DCIM/Camera/b.jpg", 3000).also { store.add(it, FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg") }
        val c = file("Pictures/Shots/c.png", 500).also { store.add(it, FileColumns.MEDIA_TYPE_IMAGE, "image/png") }
        val albums = Robolectric.buildActivity(ImageAlbumActivity::class.java).setup().get()
        waitUntil { Flow.withText(albums, "Camera") != null }
        // Camera holds a and b, so it shows 2 photos of 2000 + 3000 = 5000 bytes; Shots holds only
        // c.
        assertTrue(Flow.texts(albums).containsAll(listOf("Shots", "2 photos", "1 photos", ConvertUtils.byte2FitMemorySize(5000))))

        clickRow(albums, "Camera")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Other starts may come first, so the queue is searched for the first intent that names
        // the detail screen.
        val open = generateSequence { app.nextStartedActivity }.first { it.component?.className == ImageAlbumDetailsAct::class.java.name }
        val detail = Robolectric.buildActivity(ImageAlbumDetailsAct::class.java, open).setup().get()
        val grid = detail.findViewById<RecyclerView>(R.id.ab_list)
        // Two children means both Camera photos are bound; c belongs to another album.
        waitUntil { grid.childCount == 2 }
        val items = (grid.adapter as AlbumDetailAdapter).items
        // The child is located through the adapter item whose icon is a's path rather than by
        // assuming an order.
        grid.getChildAt(items.indexOfFirst { it.icon == a.path }).performClick()
        val delete = detail.findViewById<View>(R.id.unload)
        waitUntil { delete.isSelected }
        delete.performClick()
        agree()
        waitUntil { detail.isFinishing }
        assertFalse(a.exists())
        assertTrue(b.exists() && c.exists())
        assertEquals(listOf("b.jpg", "c.png"), store.rows.map { it.file.name })
        // Deleting in the detail screen must also finish the album screen behind it.
        assertTrue(albums.isFinishing)
        val result = resultPage()!!
        assertEquals(FunctionEnum.Image, result.functionEnum)
        assertEquals(2000L, result.cleanSize)
    }
}
