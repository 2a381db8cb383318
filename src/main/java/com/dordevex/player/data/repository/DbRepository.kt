package com.dordevex.player.data.repository

import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.local.video.DbVideo

/** The app's stored data; its one implementation is repository.FileRepositoryImpl. */
interface DbRepository {
    /**
     * In id order.
     */
    suspend fun getDownloads(): List<DbDownload>
    /**
     * Null when no download has this id.
     */
    suspend fun getDownload(id: Int): DbDownload?
    suspend fun insertDownload(download: DbDownload): Long
    /**
     * Writes every column of the row with the same id.
     */
    suspend fun updateDownload(download: DbDownload)
    /** Sets the status; a non-null path (the finished file) is stored too. */
    suspend fun setDownloadStatus(id: Int, status: Int, path: String?)
    /**
     * Changes only the byte counts; status and path stay as they are.
     */
    suspend fun setDownloadProgress(id: Int, downloadedBytes: Long, totalBytes: Long)
    /** Inserts or updates the video; a new one's id is returned. */
    suspend fun saveVideo(video: DbVideo): Long
}
