package com.dordevex.player.data.local.video

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A network video: its title, its URL and the user agent it is fetched with. */
@Entity(tableName = "videos")
data class DbVideo(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String = "",
    val url: String = "",
    val agent: String = ""
)
