/*
 * Runs DownloadManager against a local TestHttpServer. Every request is built with id 1 and a
 * listener that records progress and queues success or failure messages. The first test downloads
 * a whole file synchronously. It then enqueues a download that the server holds at halfway,
 * cancels it, and enqueues it again, expecting the second attempt to send a Range header and still
 * produce the full body. The second test checks that a failing server is tried once plus the retry
 * count and that the failure reports the HTTP status.
 */
package com.dordevex.player

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.download.DownloadListener
import com.dordevex.player.download.DownloadManager
import com.dordevex.player.download.DownloadRequest
import com.dordevex.player.download.DownloadRequestBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(AndroidJUnit4::class)
class DownloadEngineTest {
    private val events = LinkedBlockingQueue<String>()
    private var progress = 0L
    private val manager = DownloadManager(ApplicationProvider.getApplicationContext())

    /**
     * Every request uses id 1, the id that cancel(1) targets below; the five-second timeouts stop
     * a stalled server from hanging the test.
     */
    private fun request(url: String, name: String, retries: Int = 0) = DownloadRequest(DownloadRequestBuilder().apply {
        id = 1; this.url = url; relativeFilepath = name; this.retries = retries
        connectTimeout(5, TimeUnit.SECONDS); readTimeout(5, TimeUnit.SECONDS)
        listener = object : DownloadListener {
            override fun onProgress(id: Int, downloadedBytes: Long, totalBytes: Long) { progress = downloadedBytes }
            override fun onSuccess(id: Int, path: String) { events += "success $path" }
            override fun onFailure(id: Int, message: String?) { events += "failure $message" }
        }
    })

    @Test
    fun wholeFileThenCancelAndResumeWithRange() {
        // Byte values wrap as the index grows, so content at different offsets differs and a chunk
        // written at the wrong place fails the comparison.
        val body = ByteArray(200_000) { it.toByte() }
        TestHttpServer(body).use { server ->
            val file = manager.download(request(server.url, "whole.bin"))
            assertArrayEquals(body, file.readBytes())
            assertEquals(body.size.toLong(), progress)
            assertEquals("success ${file.path}", events.poll())
        }
        progress = 0
        TestHttpServer(body, holdHalfway = true).use { server ->
            manager.enqueue(request(server.url, "resumed.bin"))
            // Waits until at least half the body has arrived, the point where the server holds the
            // transfer.
            while (progress < body.size / 2) Thread.sleep(10)
            manager.cancel(1)
            // Releasing the server after cancel lets the held connection end; the pause then
            // checks that a cancelled download reports neither success nor failure.
            server.release.countDown()
            Thread.sleep(300)
            assertTrue(events.isEmpty())
            manager.enqueue(request(server.url, "resumed.bin"))
            val done = events.poll(10, TimeUnit.SECONDS)!!
            assertArrayEquals(body, File(done.removePrefix("success ")).readBytes())
            // The last Range header starts at a non-zero offset and is open-ended, so the second
            // attempt continued from the partial file instead of starting over.
            assertTrue(server.ranges.last()!!.matches(Regex("bytes=[1-9][0-9]*-")))
        }
    }

    @Test
    fun failingServerIsTriedOnePlusRetriesTimes() {
        TestHttpServer(ByteArray(0), failing = true).use { server ->
            val error = runCatching { manager.download(request(server.url, "failed.bin", retries = 2)) }.exceptionOrNull()
            assertTrue(error is IOException)
            // retries = 2 gives 1 + 2 = 3 requests in all; the listener's failure message carries
            // the 500 status.
            assertEquals(3, server.requests)
            assertEquals("failure HTTP 500", events.poll())
        }
    }
}
