/*
 * Tests the downloads screen of MainActivity through Compose. The PrivacyAccepted rule has order
 * 0, so it wraps the activity rule and its setup runs before the activity launches. The helpers
 * open the screen, add a download through the menu form and refresh the list. The tests cover
 * search filtering, a row's Start, Pause, Resume and failure states against TestHttpServer, and
 * the hand-off to WorkManager when the activity is destroyed mid-download. repo is a getter, so
 * each use resolves the repository through the current activity.
 */
package com.dordevex.player

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.testing.SynchronousExecutor
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.activity.MainActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DownloadsScreenTest {
    @get:Rule(order = 0)
    val privacy = PrivacyAccepted()
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()
    private val repo get() = EntryPointAccessors.fromApplication(compose.activity, AppEntryPoint::class.java).dbRepository()

    private fun openDownloads() {
        // Index 1 picks the second node with this description, the downloads entry among the icons
        // that share it.
        compose.onAllNodesWithContentDescription("local")[1].performClick()
        compose.waitForIdle()
    }

    private fun waitForText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun add(title: String) {
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Add download").performClick()
        compose.onNodeWithText("Title").performTextInput(title)
        // The link only has to be saved and listed; nothing in this test fetches it.
        compose.onNodeWithText("Link").performTextInput("http://127.0.0.1:9/$title")
        compose.onNodeWithText("Save").performClick()
        // Waiting for Search confirms the list's toolbar is back before checking that the new row
        // is shown.
        waitForText("Search")
        compose.onNodeWithText(title).assertExists()
    }

    private fun refresh() {
        compose.onNodeWithText("Menu").performClick()
        compose.onNodeWithText("Refresh").performClick()
        // Waits for a Start button, so at least one row that has not begun is on screen.
        waitForText("Start")
    }

    @Test
    fun listSearchAndAddForm() {
        openDownloads()
        waitForText("No downloads")
        add("talk.mp4")
        add("music.mp4")
        compose.onNodeWithText("Search").performClick()
        // Typing mus must hide talk.mp4 and keep music.mp4, so the search matches part of the
        // title.
        compose.onNodeWithText("Title").performTextInput("mus")
        compose.onNodeWithText("talk.mp4").assertDoesNotExist()
        compose.onNodeWithText("music.mp4").assertExists()
    }

    @Test
    fun rowActionsDownloadPauseResumeAndReportFailure() {
        val body = ByteArray(300_000) { (it % 11).toByte() }
        TestHttpServer(body, holdHalfway = true).use { server ->
            runBlocking { repo.insertDownload(DbDownload(title = "film.mp4", link = server.url)) }
            openDownloads()
            refresh()
            compose.onNodeWithText("Start").performClick()
            waitForText("Pause")
            compose.onNodeWithText("Pause").performClick()
            // Released after Pause so the held transfer can end; Resume appearing shows the pause
            // took effect.
            server.release.countDown()
            waitForText("Resume")
            compose.onNodeWithText("Resume").performClick()
            waitForText("Done")
        }
        TestHttpServer(ByteArray(0), failing = true).use { server ->
            runBlocking { repo.insertDownload(DbDownload(title = "broken.mp4", link = server.url)) }
            refresh()
            compose.onNodeWithText("Start").performClick()
            waitForText("Download failed")
            // The failing server answers with status 500, and the row must show the failure text
            // together with that status.
            compose.onNodeWithText("HTTP 500").assertExists()
        }
    }

    @Test
    fun endingTheActivityWithADownloadRunningEnqueuesTheWorker() {
        val app = compose.activity.application as PlayerApp
        val direct = SynchronousExecutor()
        // Using a SynchronousExecutor for both executors runs WorkManager's work on the calling
        // thread, and the app's worker factory lets it build DownloadWorker with its dependencies.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(direct).setTaskExecutor(direct).build())
        val body = ByteArray(300_000) { (it % 13).toByte() }
        TestHttpServer(body, holdHalfway = true).use { server ->
            runBlocking { repo.insertDownload(DbDownload(title = "night.mp4", link = server.url)) }
            openDownloads()
            refresh()
            compose.onNodeWithText("Start").performClick()
            waitForText("Pause")
            // Captured before the activity is destroyed, because the repo getter reaches the
            // repository through the activity.
            val repo = repo
            compose.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
            server.release.countDown()
            val workManager = WorkManager.getInstance(app)
            // Destroying the activity with a download running must enqueue exactly one unique work
            // named downloads; single() fails otherwise.
            val work = workManager.getWorkInfosForUniqueWork("downloads").get().single()
            // The test driver marks the work's constraints as met so that it is allowed to run.
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
            val end = System.currentTimeMillis() + 10_000
            // Polls every 50 ms for up to ten seconds until the work reports SUCCEEDED.
            while (workManager.getWorkInfoById(work.id).get()!!.state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) Thread.sleep(50)
            assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get()!!.state)
            // Status 2 is the finished state the download must reach once the worker has run.
            assertEquals(2, runBlocking { repo.getDownloads().single().status })
        }
    }
}
