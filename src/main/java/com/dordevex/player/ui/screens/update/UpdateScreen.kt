/*
 * Tells the user that a newer version exists, reading its code from the settings in
 * UpdateScreenViewModel. Update opens the app's store page through the platform URI handler, and
 * Later just pops this route.
 */
package com.dordevex.player.ui.screens.update

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dordevex.player.data.model.AppSetting

/** Announces the newer version the settings name: update from the store page, or go back. */
@Composable
fun UpdateScreen(navController: NavController, viewModel: UpdateScreenViewModel) {
    // A null value, or a value of any type other than AppSetting, gives a null info here rather
    // than a failed cast.
    val info = viewModel.updateInfo.collectAsState().value as? AppSetting
    val uriHandler = LocalUriHandler.current
    Column(Modifier.padding(16.dp)) {
        // With no settings yet, the string template prints the text null in place of the version
        // code.
        Text("Version ${info?.versionCode} is available.")
        Button({ uriHandler.openUri("https://play.google.com/store/apps/details?id=com.dordevex.player") }) { Text("Update") }
        TextButton({ navController.popBackStack() }) { Text("Later") }
    }
}
