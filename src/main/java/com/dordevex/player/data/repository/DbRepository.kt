package com.dordevex.player.data.repository

import com.dordevex.player.data.local.download.DbDownload

/** The app's stored data; its one implementation is repository.FileRepositoryImpl. */
interface DbRepository {
    suspend fun getDownloads(): List<DbDownload>
    suspend fun getDownload(id: Int): DbDownload?
    suspend fun insertDownload(download: DbDownload): Long
    suspend fun updateDownload(download: DbDownload)
}
