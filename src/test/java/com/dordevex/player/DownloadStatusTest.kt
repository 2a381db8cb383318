/*
 * Drives DownloadViewModel.handleDownloadStatus with the app's repository, download manager and
 * session manager taken from the Hilt entry point, against a server that holds the body at
 * halfway. Each call passes the current database row, and the test expects the action to follow
 * the row's status. Status 0 starts the download, status 1 pauses it, and status 4 resumes it
 * until the row reaches status 2 with the whole file written. waitFor polls the row every 20 ms
 * for up to ten seconds and returns the last row it read, even if the check never passed.
 */
package com.dordevex.player

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.download.DownloadViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AndroidJUnit4::class)
class DownloadStatusTest {
    private val app = ApplicationProvider.getApplicationContext<PlayerApp>()
    private val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
    private val repo = entry.dbRepository()

    private fun waitFor(id: Int, check: (DbDownload) -> Boolean): DbDownload = runBlocking {
        val end = System.currentTimeMillis() + 10_000
        var row = repo.getDownload(id)!!
        // The !! fails if the row has disappeared while polling.
        while (!check(row) && System.currentTimeMillis() < end) { Thread.sleep(20); row = repo.getDownload(id)!! }
        row
    }

    @Test
    fun statusZeroStartsOnePausesFourResumes() = runBlocking {
        val viewModel = DownloadViewModel(repo, entry.downloadManager(), entry.sessionManager())
        val body = ByteArray(300_000) { (it / 7).toByte() }
        TestHttpServer(body, holdHalfway = true).use { server ->
            val id = repo.insertDownload(DbDownload(link = server.url, title = "status.bin")).toInt()
            viewModel.handleDownloadStatus(app, repo.getDownload(id)!!)
            val running = waitFor(id) { it.status == 1 && it.downloadedBytes >= body.size / 2 }
            viewModel.handleDownloadStatus(app, running)
            server.release.countDown()
            val paused = waitFor(id) { it.status == 4 }
            val partial = File(app.getExternalFilesDir("Download"), "status.bin")
            Thread.sleep(300)
            // After the pause the partial file must hold some but not all of the body, the data
            // the resume continues from.
            assertEquals(true, partial.length() in 1 until body.size)
            viewModel.handleDownloadStatus(app, paused)
            val done = waitFor(id) { it.status == 2 }
            assertArrayEquals(body, File(done.path!!).readBytes())
            // The resumed request must carry a Range header, so the download continued from the
            // partial file.
            assertEquals("bytes=", server.ranges.last()!!.take(6))
        }
    }
}
