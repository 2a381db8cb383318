/*
 * Room database holding the file, video and download tables, each reached through its own DAO
 * getter.
 */
package repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.local.download.DownloadDao
import com.dordevex.player.data.local.file.DbFile
import com.dordevex.player.data.local.file.FileDao
import com.dordevex.player.data.local.video.DbVideo
import com.dordevex.player.data.local.video.VideoDao

/**
 * Version 1, with no schema export. Changing an entity's columns needs a version bump, plus either
 * a migration or a destructive fallback.
 */
@Database(entities = [DbFile::class, DbVideo::class, DbDownload::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getFileDao(): FileDao
    abstract fun getVideoDao(): VideoDao
    abstract fun getDownloadDao(): DownloadDao
}
