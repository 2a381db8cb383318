/*
 * Launches MainActivity with a SettingsServer that is created once for the whole class from the
 * settings.json test resource and closed after all tests. The single test seeds external storage,
 * then checks that the home screen lists the storage root with the drawer closed. It then browses
 * into a folder and back, and imports videos from a fake media store. Along the way it prints the
 * unmerged semantics tree and writes a screenshot to target/screen.png; native graphics mode lets
 * the decor view draw real pixels into that bitmap.
 */
package com.dordevex.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.ui.screens.activity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import server.SettingsServer
import java.io.File

/** The app's start: MainActivity as the launcher opens it, with the settings server stand-in on this machine. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private var server: SettingsServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            // Created once before any test in the class runs; the !! makes a missing settings.json
            // resource fail here with a NullPointerException.
            server = SettingsServer(8765, File(AppStartTest::class.java.getResource("/settings.json")!!.toURI()))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server!!.close()
    }

    @Test
    fun homeShowsTheStorageRootWithTheDrawerClosed() {
        val root = Environment.getExternalStorageDirectory()
        // Seeds a subfolder and a video inside Movies, a video at the root and a text file, so the
        // listing can show folders, videos and the absence of the text file.
        File(root, "Movies/Trips").mkdirs()
        File(root, "Movies/beach.mp4").writeText("v")
        File(root, "clip.mp4").writeText("v")
        File(root, "notes.txt").writeText("n")
        acceptPrivacy()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            println(compose.onRoot(useUnmergedTree = true).printToString())
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's laid-out size, so it matches the screen drawn
                // by the launched activity.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            compose.onNodeWithText("DPlayer").assertExists()
            compose.onNodeWithText("clip.mp4").assertExists()
            compose.onNodeWithText("notes.txt").assertDoesNotExist()
            // The drawer item exists in the tree but is off screen, which is how a closed drawer
            // shows up.
            compose.onNodeWithText("Rate us").assertIsNotDisplayed()
            // browse: a folder lists its entries, folders first; ".." returns; the root has no ".."
            compose.onNodeWithText("..").assertDoesNotExist()
            // Folder rows end with a slash, so the click target is Movies/ rather than Movies.
            compose.onNodeWithText("Movies/").performClick()
            compose.waitUntil { compose.onAllNodesWithText("Trips/").fetchSemanticsNodes().isNotEmpty() }
            val rows = compose.onRoot().printToString()
            // Order is read from the printed tree: a smaller index in that text means the row
            // appears earlier.
            assertTrue(rows.indexOf("Trips/") < rows.indexOf("beach.mp4"))
            compose.onNodeWithText("..").performClick()
            compose.waitUntil { compose.onAllNodesWithText("clip.mp4").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("..").assertDoesNotExist()
            // import: the media store's videos are stored and listed with their sizes
            FakeMediaStore.install(arrayOf(1L, "a.mp4", 60_000L, 1_500L, "/sdcard/a.mp4", 20L), arrayOf(2L, "b.mp4", 1_000L, 700L, "/sdcard/b.mp4", 10L))
            compose.onNodeWithText("Import").performClick()
            // Waits up to ten seconds for the count message, which must report both inserted rows.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Imported videos: 2").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("a.mp4 (1500 bytes)").assertExists()
        }
    }
}
