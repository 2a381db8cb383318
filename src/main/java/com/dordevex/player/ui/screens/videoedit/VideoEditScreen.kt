/*
 * Three connected screens for stored network videos: a list read straight from the video table, an
 * edit form, and a confirmation. The list opens the form with a video id in the route. The form
 * loads that video and edits its title, URL and agent through the shared VideoEditScreenViewModel;
 * after a save, the ad effect decides when to move on. The confirmation reads the saved video from
 * the form's view model on the back stack entry below it, so the form must stay on the stack.
 */
package com.dordevex.player.ui.screens.videoedit

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import navigation.Screen
import repository.FileRepositoryImpl
import videoedit.FormLabelContent
import videoedit.LoadVideoByIdCoroutine
import videoedit.SaveButtonContent
import videoedit.VideoEditAdEffect
import videoedit.VideoEditFieldUpdater
import videoedit.VideoEditPollingWorker

/** The stored network videos; a row opens its edit form, Add an empty one. */
@Composable
fun VideosScreen(navController: NavController, viewModel: VideoEditScreenViewModel = hiltViewModel()) {
    // This reaches the DAO through the concrete repository, so the view model's repository must be
    // a FileRepositoryImpl. The list stays empty until the table's first emission.
    val videos by (viewModel.videoRepository as FileRepositoryImpl).database.getVideoDao().getAll().collectAsState(emptyList())
    Column {
        TextButton({ navController.navigate(Screen.VideoEdit.route + "/0") }) { Text("Add") }
        videos.forEach { video ->
            Text(video.title, Modifier.clickable { navController.navigate(Screen.VideoEdit.route + "/${video.id}") }.padding(12.dp))
        }
    }
}

/** The edit form of the video with the given id (0: a new one); saving goes on to AfterEdit, after the di3 ad. */
@Composable
fun VideoEditScreen(navController: NavController, id: Int, viewModel: VideoEditScreenViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val video by viewModel.videoState.collectAsState()
    val settings = viewModel.loadedData.collectAsState()
    val saved = remember { mutableStateOf(false) }
    // Runs again whenever the id changes; id 0 is the new-video case that the route describes.
    LaunchedEffect(id) { LoadVideoByIdCoroutine(id, viewModel) }
    LaunchedEffect(Unit) { VideoEditPollingWorker(viewModel) }
    // Keyed on saved, so it runs on entry with false and again once a save flips it to true.
    LaunchedEffect(saved.value) { VideoEditAdEffect(saved, settings, navController, viewModel, context, context as Activity) }
    Column {
        val labels = listOf(FormLabelContent.TITLE, FormLabelContent.URL, FormLabelContent.AGENT)
        // The index ties each field to its label and to the field the updater writes: 0 is the
        // title, 1 the URL and 2 the agent.
        listOf(video.title, video.url, video.agent).forEachIndexed { i, text ->
            OutlinedTextField(text, VideoEditFieldUpdater(viewModel, i), label = { labels[i].drawLabel() })
        }
        // saved is set only after save returns, so a new video already carries its stored id when
        // the ad effect runs.
        Button({ scope.launch { viewModel.save(); saved.value = true } }) { with(SaveButtonContent.SAVE_BUTTON) { drawButton() } }
    }
}

/** The video just saved (held by the edit form below it), with a way back to the list. */
@Composable
fun AfterEditScreen(navController: NavController) {
    // This requires a previous entry; reaching this route with nothing below it throws on the
    // non-null assertion. The entry is remembered so that later stack changes do not swap the view
    // model source.
    val edit = remember { navController.previousBackStackEntry!! }
    val video by hiltViewModel<VideoEditScreenViewModel>(edit).videoState.collectAsState()
    Column {
        Text("Saved: ${video.title}", Modifier.padding(12.dp))
        Text(video.url, Modifier.padding(12.dp))
        // Pops back to the video list, keeping it, which removes the form and this screen from the
        // stack.
        TextButton({ navController.popBackStack(Screen.Videos.route, false) }) { Text("Back") }
    }
}
