/*
 * Gives Room access to the files table; callers can watch it, clear it or write lists into it.
 */
package com.dordevex.player.data.local.file

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FileDao {
    /**
     * Newest first; the Flow emits again whenever the table changes.
     */
    @Query("SELECT * FROM files ORDER BY dateAdded DESC")
    fun getAll(): Flow<List<DbFile>>

    @Query("DELETE FROM files")
    suspend fun deleteAll()

    /**
     * A row whose id is already present replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addList(list: List<DbFile>)
}
