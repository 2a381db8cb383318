/*
 * Turns an Intent held in Compose state into the video shown by the view model. load hands the
 * intent to resolveMedia, which yields a uri and display name. For content uris it either takes
 * the path from the provider's "_data" column or copies the stream into the cache directory, using
 * cacheFileFor to keep that copy inside it.
 */
package app.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import app.media.ResolvedMedia
import com.dordevex.player.ui.screens.video.VideoViewModel
import l4.d_2
import androidx.compose.runtime.State
import java.io.File
import java.io.FileOutputStream

    class IntentMediaLoader(
        val mediaItemsState: State<*>,
        val context: Context,
        val viewModel: VideoViewModel,
    ) {
        fun load() {
            val intent = mediaItemsState.value as Intent? ?: return
            val resolved = resolveMedia(intent) ?: return
            // A null uri clears selectedVideo, and the display name is written to errorMessage as
            // it stands; a null intent or a failed resolve leaves both untouched.
            viewModel.selectedVideo.value = resolved.uri?.let { d_2.m2(it) }
            viewModel.errorMessage.value = resolved.displayName
        }

        // Resolves a VIEW intent to a media uri and display name; content without a
        // "_data" column is copied into the cache directory first.
        private fun resolveMedia(intent: Intent): ResolvedMedia? {
            val intentData = intent.data
            val action = intent.action
            val scheme = intentData?.scheme
            // Only ACTION_VIEW intents that carry a uri are handled; any other action or a missing
            // uri gives null.
            if (action == Intent.ACTION_VIEW && intentData != null) {
                if (scheme == "content") {
                    val query = context.contentResolver.query(intentData, null, null, null, null)
                    if (query != null) {
                        // The cursor is closed on every way out of this block, early returns
                        // included, and an empty cursor gives null.
                        query.use {
                            if (it.moveToFirst()) {
                                val columnIndex = query.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                val sizeIndex = query.getColumnIndex(OpenableColumns.SIZE)

                                val string = query.getString(columnIndex)
                                val index = query.getColumnIndex("_data")
                                query.getLong(sizeIndex)

                                // When the provider has a "_data" column, its path becomes a file
                                // uri; a null path there gives null instead of falling back to
                                // copying.
                                if (index != -1) {
                                    return if (query.getString(index) != null) {
                                        val uri = Uri.fromFile(File(query.getString(index))).toString()
                                        ResolvedMedia(d_2.n2(uri), string)
                                    } else null
                                } else {
                                    // A name rejected by cacheFileFor, or content with no input
                                    // stream, resolves to null before any file is opened.
                                    val filePath = cacheFileFor(string) ?: return null
                                    val input = context.contentResolver.openInputStream(intentData) ?: return null
                                    // FileOutputStream truncates an existing cache file with the
                                    // same name, so opening the same content again overwrites the
                                    // earlier copy.
                                    val output = FileOutputStream(filePath)
                                    input.use { ism ->
                                        output.use { ism.copyTo(it) }
                                    }
                                    val uri = Uri.fromFile(filePath).toString()
                                    return ResolvedMedia(d_2.n2(uri), string)
                                }
                            } else return null
                        }
                    } else return null
                } else {
                    // Uris with any other scheme are passed on as their string, with an empty
                    // display name and no query.
                    return ResolvedMedia(
                        d_2.n2(intentData.toString()),
                        ""
                    )
                }
            } else return null
        }

        private fun cacheFileFor(name: String): File? {
            val base = context.cacheDir.canonicalFile
            // File(name).name keeps only the last path segment: "../clip.mp4" becomes
            // cacheDir/clip.mp4 and is accepted, while ".." resolves to the cache directory's
            // parent, fails the check below and returns null.
            val file = File(base, File(name).name).canonicalFile
            return if (file.parentFile == base) file else null
        }
    }
