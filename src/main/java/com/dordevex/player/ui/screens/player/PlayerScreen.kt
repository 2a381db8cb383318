/*
 * Shows the player state held by PlayerViewModel and lets the user change it. Three buttons flip
 * the lock, menu and mute flags through the view model's toggles, and the speed is only displayed.
 * Two sliders write volume and brightness straight into the view model's state.
 */
package com.dordevex.player.ui.screens.player

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

/** The player route: the overlay lock, menu and mute flags, the speed, volume and brightness. */
@Composable
fun PlayerScreen(viewModel: PlayerViewModel = hiltViewModel()) {
    Column {
        Button(viewModel::toggleOverlay) { Text("Lock: ${viewModel.isLocked.collectAsState().value}") }
        Button(viewModel::toggleMenu) { Text("Menu: ${viewModel.isMenuOpen.collectAsState().value}") }
        Button(viewModel::toggleMute) { Text("Mute: ${viewModel.isMuted.collectAsState().value}") }
        Text("Speed: ${viewModel.playbackSpeed.collectAsState().value}")
        Text("Volume: ${viewModel.volume.collectAsState().value}")
        // The slider works in floats over 0 to 100 while the state holds an Int, so each drag step
        // is truncated toward zero: 42.7 is stored as 42. The brightness slider below works the
        // same way.
        Slider(viewModel.volume.collectAsState().value.toFloat(), { viewModel.volume.value = it.toInt() }, valueRange = 0f..100f)
        Text("Brightness: ${viewModel.brightness.collectAsState().value}")
        Slider(viewModel.brightness.collectAsState().value.toFloat(), { viewModel.brightness.value = it.toInt() }, valueRange = 0f..100f)
    }
}
