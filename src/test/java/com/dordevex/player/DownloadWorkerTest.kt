/*
 * Runs DownloadWorker directly through TestListenableWorkerBuilder, using the worker factory from
 * the app's WorkManager configuration so the worker gets the app's dependencies. Beforehand it
 * inserts one download with status 1 and one with status 0. The worker must succeed and finish
 * only the status 1 row, leaving it at status 2 with the full body on disk. The status 0 row must
 * be left as it was.
 */
package com.dordevex.player

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.workers.DownloadWorker
import com.dordevex.player.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

@RunWith(AndroidJUnit4::class)
class DownloadWorkerTest {
    @Test
    fun runDownloadsFinishesTheDownloadsLeftRunning() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<PlayerApp>()
        val repo = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).dbRepository()
        // Byte values repeat 0 to 6, so a file with misplaced or missing data fails the
        // comparison.
        val body = ByteArray(50_000) { (it % 7).toByte() }
        TestHttpServer(body).use { server ->
            val running = repo.insertDownload(DbDownload(status = 1, link = server.url, title = "worker.bin")).toInt()
            val fresh = repo.insertDownload(DbDownload(status = 0, link = server.url, title = "new.bin")).toInt()
            val worker = TestListenableWorkerBuilder<DownloadWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
            // doWork is called on the test thread, so both rows can be checked as soon as it
            // returns.
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
            val done = repo.getDownload(running)!!
            assertEquals(2, done.status)
            assertArrayEquals(body, File(done.path!!).readBytes())
            assertEquals(0, repo.getDownload(fresh)!!.status)
        }
    }
}
