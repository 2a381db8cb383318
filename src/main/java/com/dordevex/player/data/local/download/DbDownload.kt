package com.dordevex.player.data.local.download

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Status: 0 new, 1 downloading, 2 done, 3 failed, 4 paused. */
@Entity(tableName = "downloads")
data class DbDownload(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val status: Int = 0,
    val link: String? = null,
    val title: String? = null,
    val path: String? = null,
    val downloadedBytes: Long = 0,
    val totalBytes: Long = 0
)
