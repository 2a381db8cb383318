/*
 * Draws the Home body from the state passed in and from HomeViewModel's flows. The folder listing
 * is filtered by the search text; tapping a folder moves into it, and tapping a file stores the
 * folder's files as the playlist and opens the video route. Back goes up one folder, or is handed
 * to finishActivity at the root. The import button starts importVideos and then loadData, and the
 * file table's rows are listed below it. The bottom bar's selection lives in bottomBarState, and
 * two of its tabs also navigate.
 */
package home

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.compose.NavIconContent
import com.dordevex.player.ui.screens.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.Screen
import repository.FileRepositoryImpl
import session.PlaylistHolder
import java.nio.file.Files

/**
 * The Home body: title and path, a name filter, the current folder's entries ("up" first when
 * below the root), the import action with its outcome, and the bottom bar.
 */
class HomeMainContentLambda(
    private val titleState: MutableState<*>,
    private val subtitleState: MutableState<*>,
    private val listState: LazyListState,
    private val searchState: MutableState<*>,
    private val themeState: ScrollState,
    private val navController: NavController,
    private val bottomBarState: MutableState<*>
) {
    /**
     * The states come in typed as MutableState<*>, and the search and bottom-bar states are cast
     * to String and Int below, so callers must pass states of those types.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val viewModel = hiltViewModel<HomeViewModel>()
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val entries by viewModel.videoFiles.collectAsState()
        val atRoot by viewModel.isAtRoot.collectAsState()
        val importResult by viewModel.importResult.collectAsState()
        // Read from the file DAO through the concrete repository, so dbRepo must be a
        // FileRepositoryImpl. The list is empty until the table emits.
        val imported by (viewModel.dbRepo as FileRepositoryImpl).database.getFileDao().getAll().collectAsState(emptyList())
        val filter = searchState as MutableState<String>
        val tab = bottomBarState as MutableState<Int>
        BackHandler {
            // At the root, the back press does not go up; finishActivity runs in a coroutine
            // instead.
            if (atRoot) scope.launch { finishActivity(context, viewModel) } else viewModel.navigateUp()
        }
        Column {
            Text("${titleState.value}", Modifier.padding(8.dp))
            // The path line scrolls sideways with the passed ScrollState, so a long path stays
            // readable.
            Text("${subtitleState.value}", Modifier.horizontalScroll(themeState).padding(horizontal = 8.dp))
            OutlinedTextField(filter.value, { filter.value = it }, label = { Text("Search") })
            LazyColumn(Modifier.weight(1f), listState) {
                // The .. row appears only below the root and goes up, just like Back.
                if (!atRoot) item { Text("..", Modifier.fillRow { viewModel.navigateUp() }) }
                // Matching ignores case, and an empty filter matches every entry.
                items(entries.filter { it.fileName.toString().contains(filter.value, true) }) { path ->
                    val folder = Files.isDirectory(path)
                    Text(if (folder) "${path.fileName}/" else "${path.fileName}", Modifier.fillRow {
                        if (folder) {
                            // The current path is set at once; navigateToParent then runs on the
                            // IO dispatcher with the same path.
                            viewModel.currentPath.value = path.toString()
                            scope.launch(Dispatchers.IO) { navigateToParent(viewModel, path.toString()) }
                        } else {
                            // The folder's videos, from the tapped one on, which the video screen selects.
                            val videos = entries.filterNot(Files::isDirectory).map { Uri.fromFile(it.toFile()) }
                            val at = videos.indexOf(Uri.fromFile(path.toFile()))
                            // Rotates the list so it starts at the tapped file and wraps round.
                            // For files a, b, c, d with c tapped, at is 2 and the playlist becomes
                            // c, d, a, b. Folders are left out, and the search filter is not
                            // applied here.
                            PlaylistHolder.items.value = videos.drop(at) + videos.take(at)
                            navController.navigate(Screen.Video.route)
                        }
                    })
                }
            }
            Row {
                Button({
                    // importVideos is called before loadData is launched, and both act on the same
                    // view model.
                    viewModel.importVideos(context)
                    scope.launch { loadData(viewModel) }
                }) { Text("Import") }
                // A non-null import result is shown as a failure; otherwise the line shows the
                // count of rows in the file table.
                Text(importResult?.let { "Import failed: $it" } ?: "Imported videos: ${imported.size}", Modifier.padding(8.dp))
            }
            imported.forEach { Text("${it.name} (${it.size} bytes)", Modifier.padding(horizontal = 8.dp)) }
            NavigationBar {
                // The tab index is the list position: 0 and 1 only change the selection, 2 also
                // opens Downloads, and 3 opens the Videos list.
                listOf(NavIconContent.HOME, NavIconContent.LOCAL, NavIconContent.DOWNLOAD, NavIconContent.VIDEO_LIBRARY).forEachIndexed { index, icon ->
                    NavigationBarItem(tab.value == index, {
                        tab.value = index
                        if (index == 2) navController.navigate(Screen.Downloads.route)
                        if (index == 3) navController.navigate(Screen.Videos.route)
                    }, { icon(currentComposer, 0) })
                }
            }
        }
    }

    /**
     * Gives every row the same tap handling and 12 dp padding.
     */
    private fun Modifier.fillRow(onClick: () -> Unit) = clickable(onClick = onClick).padding(12.dp)
}
