/*
 * Reads every video in the external MediaStore, newest first by date_added, and turns each row
 * into a DbFile. Each DbFile gets a thumbnail written by VideoThumbnails. The list is saved in one
 * addList call, after which isLoaded and isSelectionMode are both set to false.
 */
package home

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.dordevex.player.data.local.file.DbFile
import com.dordevex.player.ui.screens.home.HomeViewModel
import repository.FileRepositoryImpl

suspend fun scanVideos(context: Context, viewModel: HomeViewModel) {
    val fileRepository = viewModel.dbRepo
    val files = ArrayList<DbFile>()
    val contentResolver: ContentResolver = context.getContentResolver()
    val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    val cursor = contentResolver.query(
        uri,
        arrayOf("_id", "_display_name", "duration", "_size", "_data", "date_added"),
        null,
        null,
        "date_added DESC"
    )
    // A null cursor is not an error: the empty list is still passed to addList and the flags are
    // still reset.
    if (cursor != null) {
        // use closes the cursor even if a column lookup or thumbnail write throws.
        cursor.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                val name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                val duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"))
                val contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                val data = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"))
                // A null result stores a null thumbnail path for this file.
                val thumbnailUri = VideoThumbnails.write(context, contentUri, id)
                files.add(
                    DbFile(
                        id,
                        name,
                        duration,
                        contentUri.getPath(),
                        data,
                        thumbnailUri?.path,
                        dateAdded,
                        size
                    )
                )
            }
        }
    }
    (fileRepository as FileRepositoryImpl).database.getFileDao().addList(files)
    viewModel.isLoaded.value = false
    viewModel.isSelectionMode.value = false
}
