/*
 * Shows the privacy prompt along with any error from PrivacyViewModel. A link opens the policy
 * page in the app's Web route, and the Accept button leaves the outcome to viewModel.accept.
 */
package com.dordevex.player.ui.screens.privacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dordevex.player.R
import common.base64Encoded
import navigation.Screen

/** Asks the user to accept the privacy policy, which opens in the Web route. */
@Composable
fun PrivacyScreen(navController: NavController, viewModel: PrivacyViewModel) {
    Column(Modifier.padding(16.dp)) {
        Text("Please read and accept the privacy policy to use the app.")
        // Nothing is drawn here while the error is null.
        viewModel.errorMessage.collectAsState().value?.let { Text(it) }
        // The page address is encoded as URL-safe Base64 so that its slashes and colon cannot
        // split the route. The Web route takes it as the one segment after its name.
        TextButton({ navController.navigate("${Screen.Web.route}/${"https://media-viewer.example/privacy.html".base64Encoded()}") }) {
            Text(stringResource(R.string.drawer_menu_privacy_policy))
        }
        Button({ viewModel.accept() }) { Text("Accept") }
    }
}
