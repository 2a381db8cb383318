/*
 * Binds a download form to DownloadEditViewModel's StateFlows. Each keystroke writes a copy of the
 * download, or the new folder text, back to the view model. Save passes save a callback that runs
 * onSaved and then pops back to the list.
 */
package com.dordevex.player.ui.screens.download.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

/** The download form: title, link and folder; saving stores it and goes back to the list. */
@Composable
fun DownloadEditScreen(navController: NavController, onSaved: () -> Unit, viewModel: DownloadEditViewModel = hiltViewModel()) {
    val download by viewModel.downloadState.collectAsState()
    val folder by viewModel.selectedPath.collectAsState()
    val saving by viewModel.isSaving.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    Column {
        // Each edit replaces the whole object with a copy made from the value just collected; a
        // null title shows as empty.
        OutlinedTextField(download.title ?: "", { viewModel.downloadState.value = download.copy(title = it) }, label = { Text("Title") })
        OutlinedTextField(download.link ?: "", { viewModel.downloadState.value = download.copy(link = it) }, label = { Text("Link") })
        OutlinedTextField(folder ?: "", { viewModel.selectedPath.value = it }, label = { Text("Folder") })
        // Disabled while isSaving is true, so another tap cannot call save during a save.
        Button({ viewModel.save { onSaved(); navController.popBackStack() } }, enabled = !saving) { Text(if (saving) "Saving…" else "Save") }
        // An error message appears under the form only when one is set.
        error?.let { Text(it) }
    }
}
