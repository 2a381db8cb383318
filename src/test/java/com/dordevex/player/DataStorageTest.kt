/*
 * Stores downloads, files and videos in an in-memory Room AppDatabase and reads them back, using
 * FileRepositoryImpl for downloads and the DAOs directly for files and videos. It checks that the
 * id returned by an insert finds and updates the same download, that adding two files with the
 * same id keeps only the later one, and that an upsert returns the generated id of the stored
 * video.
 */
package com.dordevex.player

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.local.file.DbFile
import com.dordevex.player.data.local.video.DbVideo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import repository.AppDatabase
import repository.FileRepositoryImpl

@RunWith(AndroidJUnit4::class)
class DataStorageTest {
    @Test
    fun filesVideosAndDownloadsAreStoredAndReadBack() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java).build()
        val repo = FileRepositoryImpl(db)
        val id = repo.insertDownload(DbDownload(link = "http://x/a.mp4", title = "a.mp4")).toInt()
        repo.updateDownload(repo.getDownload(id)!!.copy(status = 4, downloadedBytes = 10))
        // The expected row repeats the id, the updated status 4, the link and title, and the 10
        // downloaded bytes; the other positions keep the values the insert gave them.
        assertEquals(listOf(DbDownload(id, 4, "http://x/a.mp4", "a.mp4", null, 10, 0)), repo.getDownloads())

        val file = DbFile(7, "v.mp4", 1000, "/external/video/media/7", "/sdcard/v.mp4", null, 5, 4096)
        // Both entries share id 7, so the second one replaces the first and only w.mp4 remains.
        db.getFileDao().addList(arrayListOf(file, file.copy(name = "w.mp4")))
        assertEquals(listOf(file.copy(name = "w.mp4")), db.getFileDao().getAll().first())

        // No id is passed, so the id comes from the upsert's return value and is then used to look
        // the video up.
        val videoId = db.getVideoDao().upsert(DbVideo(title = "t", url = "u", agent = "g")).toInt()
        assertEquals(DbVideo(videoId, "t", "u", "g"), db.getVideoDao().getById(videoId).first())
        db.close()
    }
}
