/*
 * Tests WhatsAppActivity and PhotoClearActivity under Robolectric on real files in the sandbox's
 * external storage. The first test lays out files in two fixed folders and checks the six group
 * totals the screen reports. It then unticks one group by clicking its row and deletes the rest.
 * The second test starts with storage access refused and walks the guide through the settings
 * request. It checks that the resulting scan lists nothing and leaves the photo's location data in
 * place.
 */
package com.belnofen.manager

import android.app.Activity
import androidx.exifinterface.media.ExifInterface
import android.os.Environment
import android.provider.Settings
import android.view.View
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.clickRow
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.ui.activity.PhotoClearActivity
import com.belnofen.manager.ui.activity.WhatsAppActivity
import com.belnofen.manager.ui.adapter.PhotoClearAdapter
import com.belnofen.manager.ui.adapter.WhatsAppAdapter
import com.blankj.utilcode.util.ConvertUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * WhatsApp cleaner and photo location privacy. Their folder and EXIF tag names are hidden strings
 * that this build keeps as placeholders: the WhatsApp folders are the placeholder paths under the
 * storage root, and no EXIF tag carries a placeholder name.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyScreensTest {

    @Test
    fun showsTheWhatsAppGroupsAndDeletesTheTickedOnes() {
        // No TestMediaStore is registered in this class; these files exist only on disk.
        val root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // The path is root.path plus the folder string, and the file is filled with size real zero
        // bytes.
        fun file(folder: String, name: String, size: Int) =
            File(root.path + folder, name).also { it.parentFile.mkdirs(); it.writeBytes(ByteArray(size)) }
        // A 1000-byte file, the only one in the first group.
        val junk = file("h0kDsry/VHZguJLfGYdI+6NndNdTzOyqChr2dCVKe9Y=", "x.tmp", 1000)
        // Two images of 3000 and 5000 bytes, which add up to the 8000 bytes of the second group.
        val images = listOf("a.jpg" to 3000, "b.png" to 5000).map { (name, size) ->
            file("Fn0QjdY3WH//8b4YFIe3X7YaKFpBpXq6PY6fIN0NykY=", name, size)
        }

        val screen = Robolectric.buildActivity(WhatsAppActivity::class.java).setup().get()
        val groups = screen.bind.compressList.adapter as WhatsAppAdapter
        // Empty groups are listed too, as the zeros in the next assertion show.
        waitUntil { groups.items.size == 6 }
        // junk, images, videos, voice notes, audio, documents
        assertEquals(listOf(1000L, 8000L, 0L, 0L, 0L, 0L), groups.items.map { it.size })
        // Only the two non-zero totals are checked on screen, in byte2FitMemorySize format.
        assertTrue(Flow.texts(screen).containsAll(listOf(1000L, 8000L).map { ConvertUtils.byte2FitMemorySize(it) }))

        resultPage() // drops the scan page the screen opened with
        // Clicking the junk row unticks it. The button then counts only the 8000 image bytes,
        // which shows that the rows start out ticked.
        clickRow(screen, "Junk files")
        waitUntil { screen.bind.compress.text == "Delete(" + ConvertUtils.byte2FitMemorySize(8000) + ")" }
        screen.bind.compress.performClick()
        waitUntil { screen.isFinishing }
        assertEquals(8000L, resultPage()!!.cleanSize)
        // The unticked junk file survives, while both image files are gone.
        assertTrue(junk.exists())
        assertFalse(images.any { it.exists() })
    }

    @Test
    fun guidesAsksForStorageAndScansTheCameraFolder() {
        ShadowEnvironment.setExternalStorageState("image_clear34")
        // Access starts refused, so the screen opens on its guide instead of scanning.
        allFilesAccess(false)
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_1.jpg")
        // A 64×48 gradient: red rises 4 levels per column (x * 0x040000, up to 252 at x=63), and
        // green rises 4 per row (up to 188 at y=47).
        jpeg(photo, 64, 48, .9f) { x, y -> x * 0x040000 + y * 0x0400 }
        // Writes GPS coordinates into the file's EXIF so the test can later check that the scan
        // left them alone.
        ExifInterface(photo.path).apply { setLatLong(48.85, 2.35); saveAttributes() }

        val screen = Robolectric.buildActivity(PhotoClearActivity::class.java).setup().get()
        val guide = screen.bind.lav
        // The guide shows its title and button while its animation view stays gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(guide.tvTitle, guide.btn, guide.lav).map { it.visibility })
        guide.btn.performClick()
        // Agreeing in the confirm dialog the button opened leads on to the settings request.
        agree()
        shadowOf(screen.mainLooper).idle()
        // The request was started for a result, so it is read here and answered below with
        // receiveResult.
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // Access is granted before the result arrives, so the granted state is already in place
        // when the screen handles RESULT_OK.
        allFilesAccess(true)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null)

        // The guide hides once the scan runs.
        waitUntil { guide.root.visibility == View.GONE }
        val list = screen.bind.abList.adapter as PhotoClearAdapter
        // The scan keeps photos carrying the hidden tags; placeholders name no EXIF tag, so none is kept.
        assertTrue(list.items.isEmpty())
        assertTrue(ExifInterface(photo.path).latLong != null)
        // Kept so the last assertion can show that the two clicks below opened no new dialog.
        val lastDialog = ShadowDialog.getLatestDialog()
        screen.bind.abTitle.findViewById<View>(R.id.right_icon).performClick()
        screen.bind.unload.performClick()
        shadowOf(screen.mainLooper).idle()
        // With an empty list, the unload button stays unselected.
        assertFalse(screen.bind.unload.isSelected)
        assertSame(lastDialog, ShadowDialog.getLatestDialog())
    }
}
