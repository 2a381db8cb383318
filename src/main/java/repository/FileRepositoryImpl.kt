/*
 * Implements DbRepository by handing each call straight to the matching Room DAO, with no caching
 * or mapping of its own.
 */
package repository

import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.local.video.DbVideo
import com.dordevex.player.data.repository.DbRepository
import javax.inject.Inject

/**
 * database is public so that screens which cast DbRepository to this class can read DAO flows
 * directly, as the Home and Videos screens do.
 */
class FileRepositoryImpl @Inject constructor(val database: AppDatabase) : DbRepository {
    override suspend fun getDownloads() = database.getDownloadDao().getAll()
    override suspend fun getDownload(id: Int) = database.getDownloadDao().getById(id)
    override suspend fun insertDownload(download: DbDownload) = database.getDownloadDao().insert(download)
    override suspend fun updateDownload(download: DbDownload) = database.getDownloadDao().update(download)
    override suspend fun setDownloadStatus(id: Int, status: Int, path: String?) = database.getDownloadDao().setStatus(id, status, path)
    override suspend fun setDownloadProgress(id: Int, downloadedBytes: Long, totalBytes: Long) =
        database.getDownloadDao().setProgress(id, downloadedBytes, totalBytes)
    /**
     * New and existing videos both go through upsert. Its return value is what the edit view
     * model's save takes as a new video's id.
     */
    override suspend fun saveVideo(video: DbVideo) = database.getVideoDao().upsert(video)
}
