package com.dordevex.player.data.local.download

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DownloadDao {
    @Query("SELECT * FROM downloads ORDER BY id")
    suspend fun getAll(): List<DbDownload>

    @Query("SELECT * FROM downloads WHERE id = :id")
    suspend fun getById(id: Int): DbDownload?

    @Insert
    suspend fun insert(download: DbDownload): Long

    @Update
    suspend fun update(download: DbDownload)

    @Query("UPDATE downloads SET status = :status, path = IFNULL(:path, path) WHERE id = :id")
    suspend fun setStatus(id: Int, status: Int, path: String?)

    @Query("UPDATE downloads SET downloadedBytes = :downloadedBytes, totalBytes = :totalBytes WHERE id = :id")
    suspend fun setProgress(id: Int, downloadedBytes: Long, totalBytes: Long)
}
