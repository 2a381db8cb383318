/*
 * Runs queued downloads as background WorkManager work: Hilt injects the repository and download
 * manager, and doWork passes the repository to DownloadManager.runDownloads on the IO dispatcher.
 */
package com.dordevex.player.download

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dordevex.player.data.repository.DbRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class DownloadWorker @AssistedInject constructor(
    private val dbRepo: DbRepository,
    private val downloadManager: DownloadManager,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The Result that runDownloads returns goes back to WorkManager unchanged.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runDownloads()
    }

    private suspend fun runDownloads() = downloadManager.runDownloads(dbRepo)
}
