package com.dordevex.player.data.local.file

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A video from the device's media store; size is the file size in bytes. */
@Entity(tableName = "files")
data class DbFile(
    @PrimaryKey val id: Long,
    val name: String?,
    val duration: Long,
    val uriPath: String?,
    val data: String?,
    val thumbnail: String?,
    val dateAdded: Long,
    val size: Long
)
