/*
 * Gives Room access to the videos table, read as Flows and written by upsert.
 */
package com.dordevex.player.data.local.video

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    @Query("SELECT * FROM videos WHERE id = :id")
    fun getById(id: Int): Flow<DbVideo?>

    @Query("SELECT * FROM videos ORDER BY id")
    fun getAll(): Flow<List<DbVideo>>

    /**
     * Inserts a new id, or updates the row with the same id.
     */
    @Upsert
    suspend fun upsert(video: DbVideo): Long
}
