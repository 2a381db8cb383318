/*
 * Gives Room access to the downloads table: whole-row reads, insert and update, and two narrow
 * updates that change one row's status and path or its byte counts.
 */
package com.dordevex.player.data.local.download

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DownloadDao {
    @Query("SELECT * FROM downloads ORDER BY id")
    suspend fun getAll(): List<DbDownload>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM downloads WHERE id = :id")
    suspend fun getById(id: Int): DbDownload?

    @Insert
    suspend fun insert(download: DbDownload): Long

    @Update
    suspend fun update(download: DbDownload)

    /** A late "downloading" (1) does not replace "done" (2). */
    @Query("UPDATE downloads SET status = :status, path = IFNULL(:path, path) WHERE id = :id AND NOT (:status = 1 AND status = 2)")
    suspend fun setStatus(id: Int, status: Int, path: String?)

    /**
     * Unlike setStatus, this writes whatever the row's status is.
     */
    @Query("UPDATE downloads SET downloadedBytes = :downloadedBytes, totalBytes = :totalBytes WHERE id = :id")
    suspend fun setProgress(id: Int, downloadedBytes: Long, totalBytes: Long)
}
