/*
 * Tests two ways a video gets opened: tapping a file on the home screen, and a view intent handled
 * by IntentMediaLoader. The first writes files under Robolectric's external storage and checks the
 * shared PlaylistHolder. The second uses the nested Documents provider, whose companion fields are
 * changed between loads. It covers a content URI copied into the cache dir, a refused name, and a
 * row that gives a direct file path. PlaylistHolder is global state, so the second test empties it
 * before its own loads.
 */
package com.dordevex.player

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.video.IntentMediaLoader
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.activity.MainActivity
import com.dordevex.player.ui.screens.video.VideoViewModel
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import session.PlaylistHolder
import java.io.File

@RunWith(AndroidJUnit4::class)
class OpenVideoTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<PlayerApp>()

    private fun waitForText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tappingAVideoOnHomeOpensItWithItsFolderAsPlaylist() {
        val root = Environment.getExternalStorageDirectory()
        // The Movies folder sits next to the two files, yet the asserted playlist holds only the
        // two mp4 files, so folders do not enter it.
        File(root, "Movies").mkdirs()
        File(root, "clip.mp4").writeText("v")
        File(root, "zoo.mp4").writeText("v")
        // Without the stored flag the app would open on the privacy screen and no file name would
        // appear.
        acceptPrivacy()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("zoo.mp4")
            compose.onNodeWithText("zoo.mp4").performClick()
            // Close shows once the player screen is up; waiting for it means the playlist has been
            // set before it is read.
            waitForText("Close")
            compose.onNodeWithText("zoo.mp4").assertExists()
            // The tapped zoo.mp4 comes first and clip.mp4 follows, so the playlist starts at the
            // chosen file rather than in plain name order.
            assertEquals(listOf("zoo.mp4", "clip.mp4"), PlaylistHolder.items.value.map { (it as Uri).lastPathSegment })
        }
    }

    @Test
    fun aViewIntentPlaysItsFileOrItsContentCopiedIntoTheCache() {
        val file = File(app.filesDir, "trip.mp4").apply { writeText("v") }
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "video/mp4")
        // Confirms the manifest routes a file view intent of type video/mp4 to MainActivity, then
        // launches it explicitly and waits for the file URI text on screen.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        ActivityScenario.launch<MainActivity>(view.setClass(app, MainActivity::class.java)).use { waitForText("${Uri.fromFile(file)}") }

        PlaylistHolder.items.value = emptyList()
        Robolectric.setupContentProvider(Documents::class.java, "docs")
        val doc = Uri.parse("content://docs/1")
        // Robolectric's resolver needs a registered stream supplier to open the document; its
        // three bytes match the size of 3 that Documents reports.
        shadowOf(app.contentResolver).registerInputStreamSupplier(doc) { "abc".byteInputStream() }
        val sessions = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).sessionManager()
        // Each call builds a new view model on the shared session manager and runs load, and the
        // assertions read its state as soon as load returns.
        fun open(name: String) = VideoViewModel(SavedStateHandle(), sessions).apply {
            Documents.name = name
            IntentMediaLoader(mutableStateOf(Intent(Intent.ACTION_VIEW, doc)), app, this).load()
        }
        val copied = open("clip.mp4")
        val cached = File(app.cacheDir, "clip.mp4")
        // With no _data column, the content is copied into cacheDir under its display name, and
        // that name is also put in errorMessage.
        assertEquals(Uri.fromFile(cached) to "clip.mp4", copied.selectedVideo.value to copied.errorMessage.value)
        assertEquals("abc", cached.readText())
        val refused = open("..")
        // The name .. would point at the cache dir's parent, and the loader sets neither a video
        // nor a message for it.
        assertEquals(null to null, refused.selectedVideo.value to refused.errorMessage.value)
        Documents.data = file.path
        // With _data present, the loader plays the file at that path directly instead of copying
        // it.
        assertEquals(Uri.fromFile(file), open("trip.mp4").selectedVideo.value)
        // Reset because the companion fields outlive the test and would change later queries.
        Documents.data = null
    }

    /** A documents provider whose document has a display name, and a "_data" column only while data is set. */
    class Documents : ContentProvider() {
        /**
         * Companion state, so the test can set the row before each load and the provider instance
         * Robolectric creates reads the same values.
         */
        companion object { var name = ""; var data: String? = null }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(listOfNotNull(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, data?.let { "_data" }).toTypedArray())
                .apply { addRow(listOfNotNull(name, 3L, data)) }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
