/*
 * Builds the album route's content: it reaches FileRepositoryImpl through AppEntryPoint, watches
 * every stored file, and lists those whose parent folder matches the album. The composable is
 * built as a lambda and invoked with the given composer.
 */
package com.dordevex.player.ui.screens.album

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.dordevex.player.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import repository.FileRepositoryImpl

/** The album route's screen: an album is a folder of the stored files (its path is the id, its name the title). */
object AlbumScreen {
    var downloadIcon: ImageVector? = null

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(controller: NavController, id: String, title: String, composer: Composer, changed: Int) =
        (@Composable {
            val context = LocalContext.current
            // remember has no keys, so the Flow is built once. collectAsState starts from an empty
            // list, so the first frame shows only the title.
            val files by remember {
                (EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java).dbRepository() as FileRepositoryImpl)
                    .database.getFileDao().getAll()
            }.collectAsState(emptyList())
            Column {
                Text(title)
                // For data "/sdcard/Movies/a.mp4", the parent's path is "/sdcard/Movies" and its
                // name is "Movies"; either match shows the file. A null data gives no parent, so
                // that file is never listed.
                files.filter { File(it.data ?: "").parentFile.let { p -> p?.path == id || p?.name == title } }
                    .forEach { Text(it.name.toString()) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
}
