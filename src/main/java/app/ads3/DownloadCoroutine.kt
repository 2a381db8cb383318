/*
 * Waits out the rest of the owner's timer interval, clears its pending job, then starts the
 * download, logging rather than throwing an IllegalStateException.
 */
package app.ads3

import android.util.Log
import kotlinx.coroutines.delay

class DownloadCoroutine (val owner: Downloader) {

    suspend fun run() {
            val clock = owner.timer
            // A 5000 ms interval started 2000 ms ago waits 3000 ms.
            val pauseTime = clock.intervalMs() - (System.currentTimeMillis() - clock.startedAt)
            delay(pauseTime)
            owner.pendingJob = null

            // start the download
            try {
                SdkUtils.startDownload(owner)
            } catch (e: IllegalStateException) {
                Log.e(DownloadLog.TAG, "Cannot start download", e)
            }
    }
}
