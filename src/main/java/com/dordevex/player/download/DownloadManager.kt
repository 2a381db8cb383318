/*
 * Fetches URLs over HTTP into files in the app's external downloads folder. enqueue runs download
 * on a three-thread pool, while download and runDownloads block the caller. download repeats
 * transfer, which resumes from the file's current length, and reports progress and the outcome to
 * the request's DownloadListener. running keeps each request id's Future so cancel can interrupt
 * that thread, and transfer checks for the interrupt between reads.
 */
package com.dordevex.player.download

import android.content.Context
import android.os.Environment
import androidx.work.ListenableWorker
import com.dordevex.player.data.repository.DbRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Downloads into the app's downloads folder. A partial file is resumed with a Range request; a
 * cancelled download keeps its partial file.
 */
@Singleton
class DownloadManager @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * At most three downloads transfer at once; the rest wait in the pool's queue.
     */
    private val executor = Executors.newFixedThreadPool(3)
    private val running = ConcurrentHashMap<Int, Future<*>>()

    fun enqueue(request: DownloadRequest): Int {
        // A second enqueue with the same id replaces the stored Future, so cancel then reaches
        // only the newer task.
        running[request.id] = executor.submit {
            try {
                download(request)
            } catch (e: Exception) {
                // failures have been reported to the listener; a cancel needs no report
            }
        }
        // The id is the caller's own; nothing is generated here.
        return request.id
    }

    fun cancel(id: Int) {
        // cancel(true) interrupts a running transfer, which throws CancellationException at its
        // next loop check. That exception is not an IOException, so no retry or onFailure follows
        // and the partial file stays. A task still queued is simply dropped.
        running.remove(id)?.cancel(true)
    }

    fun cancelAll() {
        // ConcurrentHashMap's key view tolerates cancel removing entries during this loop.
        running.keys.forEach(::cancel)
    }

    /** Blocking: tries 1 + retries times; reports progress and the outcome to the request's listener. */
    fun download(request: DownloadRequest): File {
        // The file name is relativeFilepath, or the id when that is null. The same name maps to
        // the same file, which is what lets a later call resume it.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), request.relativeFilepath ?: "${request.id}")
        var error: IOException? = null
        // For example, retries = 3 gives up to 4 attempts. Each new attempt resumes from the bytes
        // the failed one already wrote.
        repeat(1 + request.retries) {
            try {
                transfer(request, file)
                request.listener?.onSuccess(request.id, file.path)
                // repeat is inline, so this return leaves download at the first success.
                return file
            } catch (e: IOException) {
                // Only IOException is retried; any other exception leaves at once without
                // onFailure.
                error = e
            }
        }
        // The listener gets the message of the last failed attempt.
        request.listener?.onFailure(request.id, error?.message)
        // error is non-null here as long as retries ≥ 0, since then at least one attempt ran and
        // failed.
        throw error!!
    }

    private fun transfer(request: DownloadRequest, file: File) {
        // The bytes already on disk decide where the request starts.
        val done = if (file.exists()) file.length() else 0L
        val connection = URL(request.url).openConnection() as HttpURLConnection
        connection.connectTimeout = request.connectTimeoutMs
        connection.readTimeout = request.readTimeoutMs
        // For example, a 1000-byte partial file sends "bytes=1000-".
        if (done > 0) connection.setRequestProperty("Range", "bytes=$done-")
        try {
            val code = connection.responseCode
            // Error statuses become IOExceptions, so download counts them as failed attempts and
            // retries.
            if (code >= 400) throw IOException("HTTP $code")
            // 206 means the server honoured the range, so the file is appended to. Any other
            // success status sends the whole body, and the file is overwritten from the start.
            val append = code == HttpURLConnection.HTTP_PARTIAL
            var downloaded = if (append) done else 0L
            // contentLengthLong is the length of this response only, or -1 when unknown. Resuming
            // at 1000 with 5000 bytes left gives 6000; a fresh download of unknown length gives
            // -1.
            val total = downloaded + connection.contentLengthLong
            connection.inputStream.use { input ->
                FileOutputStream(file, append).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        // Thread.interrupted also clears the flag.
                        if (Thread.interrupted()) throw CancellationException()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        // Called on the download thread after each read of at most 8192 bytes.
                        request.listener?.onProgress(request.id, downloaded, total)
                    }
                }
            }
        } finally {
            // Runs on success, failure and cancel alike.
            connection.disconnect()
        }
    }

    /** The background routine: finishes the downloads left in the downloading state (1). */
    suspend fun runDownloads(dbRepo: DbRepository): ListenableWorker.Result = try {
        // Rows are handled one after another, each blocking this coroutine's thread; only status 1
        // counts.
        dbRepo.getDownloads().filter { it.status == 1 }.forEach { row ->
            val file = download(DownloadRequest(DownloadRequestBuilder().apply {
                id = row.id
                // A null link becomes the text "null". URL then throws MalformedURLException, an
                // IOException, which ends the routine with retry.
                url = "${row.link}"
                // The title names the file, so a partial file of that name is resumed.
                relativeFilepath = row.title
                retries = 3
            }))
            // Both byte counts are set to the finished file's length.
            dbRepo.updateDownload(row.copy(status = 2, path = file.path, downloadedBytes = file.length(), totalBytes = file.length()))
        }
        ListenableWorker.Result.success()
    } catch (e: IOException) {
        // Any IOException that outlasts the retries stops the remaining rows and asks WorkManager
        // to run again later. Rows already marked done stay done.
        ListenableWorker.Result.retry()
    }
}
