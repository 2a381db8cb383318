/*
 * Runs queued downloads as background WorkManager work: doWork hands the repository to
 * DownloadManager.runDownloads on the IO dispatcher and returns the Result that call produces.
 */
package com.dordevex.player.data.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dordevex.player.data.repository.DbRepository
import com.dordevex.player.download.DownloadManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class DownloadWorker @AssistedInject constructor(
    private val dbRepo: DbRepository,
    private val downloadManager: DownloadManager,
    @Assisted context: Context,
    @Assisted workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * withContext keeps the download run, including its database access, off WorkManager's default
     * dispatcher.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO){
        runDownloads()
    }

    private suspend fun runDownloads() = downloadManager.runDownloads(dbRepo)
}
