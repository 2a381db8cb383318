/*
 * Tests the video edit screen end to end, and the wait for remote settings in its view model. The
 * UI test seeds one stored video and serves settings from a test resource. It opens the stored
 * list through the third local icon, edits and saves the title, checks that an interstitial load
 * was counted, and checks that the add form starts empty. The second test runs
 * VideoEditPollingWorker on runTest's virtual clock to check its 500 ms steps.
 */
package com.dordevex.player

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.data.local.video.DbVideo
import com.dordevex.player.data.model.AppSetting
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.activity.MainActivity
import com.dordevex.player.ui.screens.videoedit.VideoEditScreenViewModel
import com.inmobi.ads.InMobiInterstitial
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import repository.FileRepositoryImpl
import server.SettingsServer
import session.SessionManager
import java.io.File

@RunWith(AndroidJUnit4::class)
class VideoEditTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<PlayerApp>()
    private val entry get() = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)

    private fun waitForText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun editFormLoadsTypesSavesShowsTheAdAndGoesToAfterEdit() {
        val videos = (entry.dbRepository() as FileRepositoryImpl).database.getVideoDao()
        // The reads below use id 1, so this row is expected to receive that id.
        runBlocking { videos.upsert(DbVideo(title = "Talk", url = "http://v/talk.mp4", agent = "UA")) }
        // Counter taken before the flow; the save must add exactly one load.
        val loads = InMobiInterstitial.loads
        acceptPrivacy()
        SettingsServer(8765, File(javaClass.getResource("/settings.json")!!.toURI())).use {
            // Fetched before launch so the session already holds settings when the screens start.
            runBlocking { entry.repository().getSettings() }
            ActivityScenario.launch(MainActivity::class.java).use {
                // Index 2 picks the third node with this description.
                compose.onAllNodesWithContentDescription("local")[2].performClick()
                waitForText("Talk")
                compose.onNodeWithText("Talk").performClick()
                waitForText("http://v/talk.mp4")
                // The form is filled from the stored row, so its user agent shows next to the url.
                compose.onNodeWithText("UA").assertExists()
                compose.onNodeWithText("Talk").performTextReplacement("Talks")
                compose.onNodeWithText("Save").performClick()
                waitForText("Saved: Talks")
                // Read from the database, showing the new title was written and not only shown.
                assertEquals("Talks", runBlocking { videos.getById(1).first()!!.title })
                assertEquals(loads + 1, InMobiInterstitial.loads)
                compose.onNodeWithText("Back").performClick()
                compose.onNodeWithText("Add").performClick()
                waitForText("User agent")
                // The add form opened after Back must not carry over the edited title.
                compose.onNodeWithText("Talks").assertDoesNotExist()
            }
        }
    }

    @Test
    fun settingsWaitAsksEvery500msUntilSettingsArrive() = runTest {
        val sessionManager = SessionManager(app)
        val viewModel = VideoEditScreenViewModel(entry.dbRepository(), sessionManager)
        // Launched in runTest's scope so its delays use virtual time; wait stays active while the
        // session has no settings.
        val wait = launch { videoedit.VideoEditPollingWorker(viewModel) }
        advanceTimeBy(1_200)
        assertTrue(wait.isActive)
        sessionManager.saveSettings(AppSetting(email = "help@example.com"))
        advanceUntilIdle()
        // Checks come every 500 ms, so settings saved at 1200 ms are first seen at 1500 ms, and
        // nothing further is scheduled after that.
        assertEquals(1_500L, currentTime)
        assertEquals("help@example.com", viewModel.loadedData.value!!.email)
    }
}
