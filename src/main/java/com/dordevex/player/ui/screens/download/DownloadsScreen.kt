/*
 * Draws the downloads list from DownloadViewModel's StateFlows. Search filters locally by writing
 * a filtered copy of downloadsState into filteredDownloads, which is what the list shows. The menu
 * refreshes the list or opens the edit form. Each row shows its status, an action for statuses 0,
 * 1 and 4, and a progress bar. Tapping a row selects it, and the dialogs follow showConfirmDialog
 * and showErrorDialog.
 */
package com.dordevex.player.ui.screens.download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dordevex.player.ui.screens.download.DownloadViewModel.Companion.toggleMenu
import kotlinx.coroutines.launch
import navigation.Screen

/**
 * Indexed by status; for example, 3 shows "Failed" and an unknown status shows "".
 */
private val statusNames = listOf("New", "Downloading", "Done", "Failed", "Paused")
/**
 * Done (2) and Failed (3) have no entry, so those rows show no button.
 */
private val actionNames = mapOf(0 to "Start", 1 to "Pause", 4 to "Resume")

/** The Downloads route: the stored downloads, each with its state, progress and one action. */
@Composable
fun DownloadsScreen(navController: NavController, viewModel: DownloadViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The list shows filteredDownloads, not downloadsState.
    val downloads by viewModel.filteredDownloads.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val refreshing by viewModel.isRefreshing.collectAsState()
    val searchVisible by viewModel.isSearchVisible.collectAsState()
    val menuOpen by viewModel.isMenuOpen.collectAsState()
    val selected by viewModel.selectedDownload.collectAsState()
    val confirmVisible by viewModel.showConfirmDialog.collectAsState()
    val errorVisible by viewModel.showErrorDialog.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    // Held with remember only, so the text is lost when this screen leaves composition.
    val query = remember { mutableStateOf("") }
    Column {
        Row {
            Text("Downloads", Modifier.padding(12.dp).weight(1f))
            TextButton({ viewModel.toggleSearch() }) { Text("Search") }
            TextButton({ viewModel.toggleMenu() }) { Text("Menu") }
            // Dismissing the menu toggles it closed.
            DropdownMenu(menuOpen, { viewModel.toggleMenu() }) {
                DropdownMenuItem({ Text("Refresh") }, {
                    viewModel.toggleMenu()
                    // Set before the fetch starts so the loading text appears at once.
                    viewModel.isRefreshing.value = true
                    // This scope belongs to the composition, so leaving the screen cancels the
                    // fetch, unlike the edit screen's refresh.
                    scope.launch { viewModel.fetchDownloads() }
                })
                DropdownMenuItem({ Text("Add download") }, {
                    viewModel.toggleMenu()
                    navController.navigate(Screen.DownloadEdit.route)
                })
            }
        }
        if (searchVisible) {
            OutlinedTextField(query.value, { text ->
                query.value = text
                // The match is a case-insensitive substring: "clip" matches "Holiday Clip". A null
                // title becomes "null", so typing "nul" matches untitled rows.
                viewModel.filteredDownloads.value = viewModel.downloadsState.value.filter { "${it.title}".contains(text, true) }
            }, label = { Text("Title") })
        }
        // The list below is still drawn while the loading text shows.
        if (loading || refreshing) Text("Loading…", Modifier.padding(12.dp))
        else if (downloads.isEmpty()) Text("No downloads", Modifier.padding(12.dp))
        LazyColumn {
            // Keyed by id, so rows keep their state when the list changes order.
            items(downloads, { it.id }) { download ->
                Column(Modifier.clickable { viewModel.selectDownload(download, true) }.padding(12.dp)) {
                    Row {
                        Text("${download.title}", Modifier.weight(1f))
                        Text(statusNames.getOrElse(download.status) { "" }, Modifier.padding(horizontal = 8.dp))
                        actionNames[download.status]?.let { action ->
                            TextButton({ viewModel.handleDownloadStatus(context, download) }) { Text(action) }
                        }
                    }
                    // Shown only when the total is positive, so there is no division by zero. 2500
                    // of 10000 gives 0.25, and an unknown length reported as -1 hides the bar.
                    if (download.totalBytes > 0) LinearProgressIndicator({ download.downloadedBytes.toFloat() / download.totalBytes })
                }
            }
        }
    }
    if (confirmVisible) {
        // Both dismissing and OK hide the dialog.
        AlertDialog({ viewModel.setConfirmVisible(false) }, { TextButton({ viewModel.setConfirmVisible(false) }) { Text("OK") } },
            title = { Text("${selected?.title}") }, text = { Text("${selected?.link}") })
    }
    if (errorVisible) {
        // A null failure message arrives here as the text "null".
        AlertDialog({ viewModel.showErrorDialog.value = false }, { TextButton({ viewModel.showErrorDialog.value = false }) { Text("OK") } },
            title = { Text("Download failed") }, text = { Text("$error") })
    }
}
