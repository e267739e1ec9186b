/*
 * Drives the photo compression screens and the similar-photo screen under Robolectric against real
 * JPEG files, each also registered as a row in a TestMediaStore. Each test writes its fixtures
 * with photo, which encodes the file with jpeg and adds the media row. It then builds the
 * activities and uses waitUntil until their background scans fill the adapters. Finally it clicks
 * through the UI and checks the files on disk and the cleanSize of the last page read through
 * resultPage. Robolectric only records started activities, so every follow-up screen is built by
 * hand from its class.
 */
package com.belnofen.manager

import android.app.AppOpsManager
import android.os.Process
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
import android.view.View
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.image.compressor.CompreUtils
import com.belnofen.manager.ui.activity.ComPreActivity
import com.belnofen.manager.ui.activity.ComPreResActivity
import com.belnofen.manager.ui.activity.SimPicActivity
import com.belnofen.manager.ui.adapter.CompressionAdapter
import com.belnofen.manager.ui.adapter.SimPicMultiAdapter
import com.blankj.utilcode.util.ConvertUtils
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam
import kotlin.random.Random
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

/**
 * Photo compression (ComPreActivity → ComPreResActivity) and similar photos (SimPicActivity) on
 * real JPEG files in the folder CompreUtils scans (named by a placeholder). Both need real pixels:
 * the JPEGs are written with javax.imageio, and Robolectric's default (legacy) graphics decode and
 * encode JPEG through javax.imageio on every machine. Legacy bitmaps keep no pixels through a
 * scaling matrix, so the similar-photo fixtures are 32×32 px, the size the perceptual hash uses.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoScreensTest {

    /**
     * Created anew in setUp for each test; photo adds one image row here per fixture, so the app's
     * media queries can find the file.
     */
    private lateinit var media: TestMediaStore

    @Before
    fun setUp() {
        // Must run before any activity is built, so the screens' scans have a provider to query
        // under the media authority.
        media = TestMediaStore.register()
    }

    /**
     * Writes the JPEG into CompreUtils.dcimFile and registers it as an image/jpeg row. It returns
     * the File on disk so tests can later check its length or whether it still exists.
     */
    private fun photo(name: String, w: Int, h: Int, quality: Float, padTo: Int = 0, rgb: (Int, Int) -> Int) =
        File(CompreUtils.dcimFile, name).also { jpeg(it, w, h, quality, padTo, rgb); media.add(it, MEDIA_TYPE_IMAGE, "image/jpeg") }

    @Test
    fun compressesTheSelectedPhotosAndSavesTheSmallerCopies() {
        // Fixed seed, so the noise pixels and therefore the source file sizes are the same on
        // every run.
        val noise = Random(7)
        // The lambda ignores x and y and draws the next random colour on every call, so
        // neighbouring pixels differ. At quality 1 this gives large sources that any lower-quality
        // re-encode should undercut.
        val sources = (1..2).map { photo("IMG_$it.jpg", 900, 750, 1f) { _, _ -> noise.nextInt(0xFFFFFF) } }
        // Granted before the screen is built, so the storage step has nothing to ask for.
        allFilesAccess()

        val pick = Robolectric.buildActivity(ComPreActivity::class.java).setup().get()
        val grid = pick.bind.list.adapter as CompressionAdapter
        // One row per registered photo; waited for because the scan fills the adapter
        // asynchronously.
        waitUntil { grid.items.size == 2 }
        pick.bind.compreSelAll.performClick()
        // The compress button's selected state is what the test treats as enabled, and it updates
        // after the select-all click.
        waitUntil { pick.bind.compress.isSelected }
        pick.bind.compress.performClick()
        // Confirms the dialog that the compress click opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.unload).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The test waits for the recorded intent that names ComPreResActivity instead of a
        // launched screen.
        waitUntil { app.peekNextStartedActivity()?.component?.className == ComPreResActivity::class.java.name }
        resultPage() // drops the scan page the screen opened with

        // Built from the class alone, not from the recorded intent, so it receives no extras from
        // the compression screen.
        val result = Robolectric.buildActivity(ComPreResActivity::class.java).setup().get()
        waitUntil { (result.bind.compressList.adapter as CompressionAdapter).items.size == 2 }
        // Each copy is looked up in CompreUtils.imageCachePath under the source name without its
        // extension, e.g. IMG_1.jpg → IMG_1.
        val copies = sources.map { File(CompreUtils.imageCachePath, it.nameWithoutExtension) }
        val sizes = copies.map { it.length() }
        // The range 1 until length rejects both an empty or missing copy (File.length gives 0) and
        // a copy no smaller than its source.
        sources.zip(sizes).forEach { (source, size) -> assertTrue(size in 1 until source.length()) }
        // Each copy's size must be shown in the same format byte2FitMemorySize produces, matched
        // against the texts Flow.texts returns for the screen.
        assertTrue(Flow.texts(result).containsAll(sizes.map { ConvertUtils.byte2FitMemorySize(it) }))

        result.bind.compreSelAll.performClick()
        waitUntil { result.bind.compress.isSelected }
        result.bind.compress.performClick()
        // Saving finishes the result activity, so isFinishing marks the end of the save.
        waitUntil { result.isFinishing }
        // Saved as <name><comper_pre3 suffix>.jpg in the scanned folder.
        assertEquals(sizes, sources.map { File(CompreUtils.dcimFile, it.nameWithoutExtension + "comper_pre3.jpg").length() })
        // The page opened after saving reports exactly the total bytes of both saved copies.
        assertEquals(sizes.sum(), resultPage()!!.cleanSize)
    }

    /**
     * Three 32×32 grey images built from an 8×8 grid of 4-px blocks. best and twin share one block
     * pattern, with twin 3 levels brighter. odd uses a pattern from another seed, so only best and
     * twin are expected to form a group.
     */
    @Test
    fun groupsTheLookAlikePhotosAndDeletesTheSelectedOne() {
        // 64 block levels in 30..219 (30 + nextInt(190)), which leaves room for twin's +3 below
        // 255.
        val blocks = Random(1).let { r -> IntArray(64) { 30 + r.nextInt(190) } }
        val other = Random(2).let { r -> IntArray(64) { 30 + r.nextInt(190) } }
        // y / 4 * 8 + x / 4 picks the pixel's block, e.g. x=13, y=9 → 2*8+3 = block 19.
        // Multiplying by 0x010101 copies the level into R, G and B. The padded sizes make best the
        // larger of the pair.
        val best = photo("best.jpg", 32, 32, .95f, 1_300_000) { x, y -> blocks[y / 4 * 8 + x / 4] * 0x010101 }
        val twin = photo("twin.jpg", 32, 32, .95f, 1_200_000) { x, y -> (blocks[y / 4 * 8 + x / 4] + 3) * 0x010101 }
        val odd = photo("odd.jpg", 32, 32, .95f, 1_250_000) { x, y -> other[y / 4 * 8 + x / 4] * 0x010101 }

        val screen = Robolectric.buildActivity(SimPicActivity::class.java).setup().get()
        val rows = screen.bind.abList.adapter as SimPicMultiAdapter
        // The unload button turns selected once a photo is ticked; both conditions are waited for
        // because they update separately.
        waitUntil { rows.items.isNotEmpty() && screen.bind.unload.isSelected }
        // Exactly one group, a header followed by two photos; odd is not listed at all.
        assertEquals(listOf(true, false, false), rows.items.map { it.header })
        // The order inside the group is left open, so the paths are compared as a set.
        assertEquals(setOf(best.path, twin.path), rows.items.drop(1).map { it.bean.path }.toSet())
        // Header rows are filtered out so only photo rows count; only twin starts ticked.
        assertEquals(listOf(twin.path), rows.items.filter { it.selected && !it.header }.map { it.bean.path })

        resultPage() // drops the scan page the screen opened with
        screen.bind.unload.performClick()
        agree()
        waitUntil { screen.isFinishing }
        assertFalse(twin.exists())
        assertTrue(best.exists() && odd.exists())
        // The reported cleanSize is exactly twin's padded size, the only file deleted.
        assertEquals(1_200_000L, resultPage()!!.cleanSize)
    }
}

/** Grants or refuses the all-files access (MANAGE_EXTERNAL_STORAGE) the storage step asks for. */
internal fun allFilesAccess(granted: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    // Registers an external directory named storage with the shadow environment before the app-op
    // is set.
    ShadowEnvironment.addExternalDir("storage")
    // The grant is the MANAGE_EXTERNAL_STORAGE app-op for this process's uid and package; refusing
    // sets MODE_IGNORED.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
        Process.myUid(), app.packageName, if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
}

/** A JPEG of w×h pixels, padded with trailing bytes up to padTo (decoders stop at its end marker). */
internal fun jpeg(file: File, w: Int, h: Int, quality: Float, padTo: Int = 0, rgb: (Int, Int) -> Int) {
    // TYPE_INT_RGB has no alpha channel, and rgb's result is read as 0xRRGGBB.
    val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
    // rgb is called once per pixel in row-major order, which fixes the sequence of random draws
    // for the noise fixture.
    for (y in 0 until h) for (x in 0 until w) image.setRGB(x, y, rgb(x, y))
    // Takes the first JPEG writer ImageIO offers; next() throws if none is registered.
    val writer = ImageIO.getImageWritersByFormatName("jpeg").next()
    // compressionQuality can only be set once the mode is MODE_EXPLICIT. The value runs from 0 to
    // 1, where 1 keeps the most detail.
    val param = writer.defaultWriteParam.apply { compressionMode = ImageWriteParam.MODE_EXPLICIT; compressionQuality = quality }
    // Creates missing folders such as DCIM/Camera in a fresh sandbox.
    file.parentFile.mkdirs()
    // use closes the stream, so every byte is on disk before the length check below.
    ImageIO.createImageOutputStream(file).use { writer.output = it; writer.write(null, IIOImage(image, null, null), param) }
    // Appends zeros up to padTo and leaves the file alone when it is already that long or padTo is
    // 0. For example, a 20,000-byte JPEG with padTo 1,300,000 gets 1,280,000 zero bytes.
    if (file.length() < padTo) file.appendBytes(ByteArray(padTo - file.length().toInt()))
}
