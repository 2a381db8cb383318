/*
 * Plays the video chosen by VideoViewModel in one ExoPlayer instance, kept for the screen's life
 * and embedded through a PlayerView. Three effects feed it: a deep-link intent is loaded into the
 * view model on the IO dispatcher, each new selected video is set on the player and started, and a
 * poller copies the playback position into local state. Buttons call numbered actions on the view
 * model. One dropdown serves either the track list or the speed list, depending on which button
 * opened it. Back and Close share the same close action.
 */
package com.dordevex.player.ui.screens.video

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.video.ClosePlayerLambda
import app.video.IntentMediaLoader
import app.video.PositionPoller
import app.video.SpeedIntegerLambda
import app.video.TrackSelectionLambda
import app.video.VideoActionLambda
import com.dordevex.player.data.model.PlaySpeedItem
import com.dordevex.player.data.model.VideoTrack
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.ExoPlayerImpl

/**
 * These are the speed menu's entries, in display order. When one is picked, TrackSelectionLambda
 * receives the chosen PlaySpeedItem itself.
 */
private val speeds = listOf(PlaySpeedItem("0.5x", 0.5f), PlaySpeedItem("1x", 1f), PlaySpeedItem("1.5x", 1.5f), PlaySpeedItem("2x", 2f))

/** The video route: the selected video in the player with its title, position, controls, track and speed menus. */
@Composable
fun VideoScreen(navController: NavController, viewModel: VideoViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Remembered so that recompositions keep one player; the close action is handed this same
    // instance.
    val player = remember { ExoPlayerImpl() }
    val container = remember { mutableStateOf<PlayerView?>(null) }
    val position = remember { mutableLongStateOf(0L) }
    // -1 means the dropdown is closed, 0 that it lists tracks, and 1 that it lists speeds.
    val menu = remember { mutableStateOf(-1) }
    val intent = viewModel.deepLinkHolder.collectAsState()
    val selected by viewModel.selectedVideo.collectAsState()
    val message by viewModel.errorMessage.collectAsState()
    val close = ClosePlayerLambda(navController, player, context as Activity, container, 0)
    // Keyed on the intent's value, so the loader runs again each time a new deep link arrives. It
    // is given the State itself, not the value captured here.
    LaunchedEffect(intent.value) { withContext(Dispatchers.IO) { IntentMediaLoader(intent, context, viewModel).load() } }
    LaunchedEffect(selected) {
        // A null selection does nothing. A new one replaces the media item, prepares it, and
        // starts playback as soon as it is ready.
        selected?.let { player.mediaItem = it; player.prepare(); player.playWhenReady = true }
    }
    // The player key never changes, so the poller starts once and stops when the screen leaves
    // composition.
    LaunchedEffect(player) { PositionPoller(player, position).poll() }
    BackHandler { close() }
    Column {
        Text(viewModel.videoTitle.collectAsState().value)
        if (message != null) Text(VideoActionLambda(viewModel, 0)() as String)
        Text("${selected ?: ""}")
        // The factory also stores the created PlayerView, so the close action can reach it through
        // container.
        AndroidView({ PlayerView(it).also { container.value = it } }, Modifier.fillMaxWidth().height(200.dp))
        // Milliseconds are cut to whole seconds by integer division: 83500 ms shows as 83 s.
        Text("${position.longValue / 1000} s")
        Row {
            Button(VideoActionLambda(viewModel, 1)::invoke) { Text("Fullscreen: ${viewModel.isFullscreen.collectAsState().value}") }
            Button(VideoActionLambda(viewModel, 2)::invoke) { Text("Controls: ${viewModel.isControlsVisible.collectAsState().value}") }
        }
        Row {
            Button(VideoActionLambda(viewModel, 6)::invoke) { Text("Lock: ${viewModel.isLocked.collectAsState().value}") }
            Button(VideoActionLambda(viewModel, 4)::invoke) { Text("Position: ${viewModel.position.collectAsState().value}") }
        }
        Row {
            Button({ menu.value = 0 }) { Text("Track") }
            Button({ menu.value = 1 }) { Text("Speed: ${viewModel.playbackSpeed.collectAsState().value}") }
            Button(close::invoke) { Text("Close") }
        }
        // Built with this composition's menu mode, so a pick is handled as a track or as a speed
        // depending on which list is open.
        val pick = TrackSelectionLambda(viewModel, player, menu.value)
        DropdownMenu(menu.value >= 0, { menu.value = -1 }) {
            val items = if (menu.value == 0) {
                // A null entry comes first and is labelled Auto. Then every width of every video
                // group becomes a VideoTrack carrying its index inside that group, so each group's
                // indices start again from 0.
                listOf(null) + player.currentTracks.groups.filter { it.isVideo() }.flatMap { group -> group.mediaTrackGroup.widths.mapIndexed { i, w -> VideoTrack(w, i) } }
            } else speeds
            items.forEachIndexed { i, item ->
                DropdownMenuItem({ Text(if (item is PlaySpeedItem) "${item.title}" else (item as VideoTrack?)?.let { "${it.width}" } ?: "Auto") }, {
                    if (menu.value == 1) SpeedIntegerLambda(i)
                    pick(item)
                    // Every pick closes the menu, just as dismissing it does.
                    menu.value = -1
                })
            }
        }
    }
}
