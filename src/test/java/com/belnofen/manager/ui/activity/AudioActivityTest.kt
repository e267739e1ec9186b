/*
 * Checks the audio screen against a TestMediaStore registered first, so that the screen's queries
 * read the rows added here. The first test expects only the audio rows to be listed. After
 * select-all and confirmation, all of them must be deleted from disk and from the store, and their
 * summed size must reach the result page. The second test checks the view-model wiring: the screen
 * must set avmDataComplete to true once its list has loaded, and destroying the screen must remove
 * its observers from the audio LiveData.
 */
package com.belnofen.manager.ui.activity

import android.provider.MediaStore.Files.FileColumns
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belnofen.manager.Flow
import com.belnofen.manager.R
import com.belnofen.manager.TestMediaStore
import com.belnofen.manager.TestMediaStore.Companion.agree
import com.belnofen.manager.TestMediaStore.Companion.file
import com.belnofen.manager.TestMediaStore.Companion.resultPage
import com.belnofen.manager.TestMediaStore.Companion.waitUntil
import com.belnofen.manager.data.FunctionEnum
import com.belnofen.manager.ui.model.AudioViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioActivityTest {

    @Test
    fun listsTheDevicesAudioAndDeletesAllOfItWithTheMediaRows() {
        val store = TestMediaStore.register()
        // The expected freed total of 50_000 is 40_000 plus 10_000, the sizes passed to file(),
        // and not the last arguments given to add().
        val song = file("Music/song.mp3", 40_000).also { store.add(it, FileColumns.MEDIA_TYPE_AUDIO, "audio/mpeg", 60_000) }
        val talk = file("Music/talk.m4a", 10_000).also { store.add(it, FileColumns.MEDIA_TYPE_AUDIO, "audio/mp4", 9_000) }
        // This video row must be neither listed nor deleted, and it must remain the only row left
        // in the store.
        store.add(file("Movies/a.mp4", 20_000), FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", 5000)
        val act = Robolectric.buildActivity(AudioActivity::class.java).setup().get()
        waitUntil { Flow.withText(act, "song.mp3") != null }
        assertTrue(Flow.texts(act).contains("talk.m4a"))
        assertFalse(Flow.texts(act).contains("a.mp4"))

        act.findViewById<View>(R.id.ab_all_select).performClick()
        val delete = act.findViewById<View>(R.id.unload)
        // Waits for the delete view to reflect the selection before clicking it.
        waitUntil { delete.isSelected }
        delete.performClick()
        agree()
        waitUntil { act.isFinishing }
        assertFalse(song.exists() || talk.exists())
        // Only the video row remains, so deleting the files must also remove their media-store
        // rows.
        assertEquals(listOf("a.mp4"), store.rows.map { it.file.name })
        val result = resultPage()!!
        assertEquals(FunctionEnum.Audio, result.functionEnum)
        assertEquals(50_000L, result.cleanSize)
    }

    @Test
    fun tellsTheScanPageOverItThatTheListIsReadyAndLetsGoOfTheListWhenDestroyed() {
        TestMediaStore.register()
        // only created: the scan page the screen opens covers it, so it never starts
        val screen = Robolectric.buildActivity(AudioActivity::class.java).create()
        // Reset to false first, so the wait below can pass only after the screen sets the value
        // again.
        val complete = screen.get().getAppViewModel().avmDataComplete.apply { value = false }
        waitUntil { complete.value == true }
        val list = ViewModelProvider(screen.get())[AudioViewModel::class.java].audiosLiveData
        screen.destroy()
        assertFalse(list.hasObservers())
    }
}
