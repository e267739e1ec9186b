package com.belnofen.manager

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore.Files.FileColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnofen.manager.bean.IntentBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The media provider of the tests (Robolectric has none): MediaStore rows over real files. Answers
 * media_type queries on external/file and _display_name and _data LIKE queries on the images,
 * video and audio tables; deletes a row by its table URI. The files themselves are left to the app.
 */
class TestMediaStore : ContentProvider() {
    class Row(val id: Long, val file: File, val type: Int, val mime: String, val duration: Long)

    val rows = CopyOnWriteArrayList<Row>()

    fun add(file: File, type: Int, mime: String, duration: Long = 0L) =
        rows.add(Row(rows.size + 1L, file, type, mime, duration))

    private fun tableType(uri: Uri) = when (uri.pathSegments[1]) {
        "images" -> FileColumns.MEDIA_TYPE_IMAGE
        "video" -> FileColumns.MEDIA_TYPE_VIDEO
        "audio" -> FileColumns.MEDIA_TYPE_AUDIO
        else -> null
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val type = tableType(uri) ?: args!![0].toInt()
        val name = if (selection == "_display_name=?") args!![0] else null
        val like = if (selection == "_data LIKE ?") args!![0].trim('%') else null
        val cols = projection ?: arrayOf("_id", "_data", "_display_name", "_size", "mime_type", "duration")
        val cursor = MatrixCursor(cols)
        rows.filter { it.type == type && it.file.length() > 0 && (name == null || it.file.name == name) && (like == null || it.file.path.contains(like)) }.forEach { r ->
            cursor.addRow(cols.map {
                when (it) {
                    "_id" -> r.id; "_data" -> r.file.path; "_display_name" -> r.file.name; "_size" -> r.file.length()
                    "mime_type" -> r.mime; "duration" -> r.duration; "media_type" -> r.type
                    "date_modified" -> r.file.lastModified() / 1000; else -> 0
                }
            })
        }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val id = ContentUris.parseId(uri)
        return if (rows.removeIf { it.id == id && it.type == tableType(uri) }) 1 else 0
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        fun register(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, "media")

        /** A file of [size] bytes under the sandbox's external storage (sparse: no data written). */
        fun file(path: String, size: Long): File = File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            RandomAccessFile(this, "rw").use { it.setLength(size) }
        }

        /** Runs the main looper (and lets the app's worker threads run) until [done] or 20 s. */
        fun waitUntil(done: () -> Boolean) {
            // Real time: Robolectric's System.currentTimeMillis() follows the looper's fake clock.
            val end = System.nanoTime() + 20_000_000_000
            while (!done() && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                Thread.sleep(20)
            }
            check(done()) { "timed out" }
        }

        /** Clicks the list row that shows [text] (the row view, whose click the adapter handles). */
        fun clickRow(activity: Activity, text: String) = clickRow(activity.window.decorView, text)

        fun clickRow(root: View, text: String) {
            waitUntil { find(root, text) != null }
            var v: View = find(root, text)!!
            while (v.parent !is RecyclerView) v = v.parent as View
            v.performClick()
        }

        fun find(v: View, text: String): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }

        /** Presses the agree button of the confirm dialog on screen. */
        fun agree() {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.diglog_config).performClick()
        }

        /** The IntentBean of the last AnimActivity (scan placeholder or result page) the app started, or null. */
        fun resultPage(): IntentBean? {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // nextStartedActivity hands out the most recent start first
            return generateSequence { app.nextStartedActivity }.firstNotNullOfOrNull { it.getSerializableExtra("KEY_ANIM_STYLE") as? IntentBean }
        }
    }
}
