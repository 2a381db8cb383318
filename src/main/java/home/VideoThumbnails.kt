package home

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import java.io.File

/** Writes a video's thumbnail into the cache folder. */
object VideoThumbnails {
    /** The thumbnail's file Uri, or null when the media store gives none. */
    fun write(context: Context, uri: Uri, id: Long): Uri? = try {
        // Any failure, such as a missing thumbnail or a file that cannot be written, is caught and
        // returns null.
        val thumbnail = context.contentResolver.loadThumbnail(uri, Size(320, 180), null)
        // Named by id, so a later write for the same id replaces the file.
        val file = File(context.cacheDir, "thumbs/$id.jpg")
        file.parentFile?.mkdirs()
        // JPEG quality 90 on a scale of 0 to 100.
        file.outputStream().use { thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Uri.fromFile(file)
    } catch (e: Exception) {
        null
    }
}
