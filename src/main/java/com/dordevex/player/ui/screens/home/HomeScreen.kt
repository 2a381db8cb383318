/*
 * Draws the Home route. While the privacy policy is checked and not accepted, it shows
 * PrivacyScreen instead. Otherwise, on first entry it sets the current path to the root and scans
 * it on IO. It then gathers the settings, the folder name, the path and several remembered UI
 * states, and passes them to HomeScaffoldLambda inside a Scaffold.
 */
package com.dordevex.player.ui.screens.home

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dordevex.player.data.model.AppSetting
import com.dordevex.player.ui.screens.privacy.PrivacyScreen
import com.dordevex.player.ui.screens.privacy.PrivacyViewModel
import home.HomeScaffoldLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The Home route: the storage root's folders and videos, the drawer and the bottom bar. */
@Composable
fun HomeScreen(navController: NavController, viewModel: HomeViewModel = hiltViewModel()) {
    // Until the privacy policy is accepted, Home shows the privacy screen instead.
    val privacy: PrivacyViewModel = hiltViewModel()
    val privacyChecked by privacy.isChecked.collectAsState()
    val privacyAccepted by privacy.isAccepted.collectAsState()
    // Before the check finishes, privacyChecked is false and Home draws as usual.
    if (privacyChecked && !privacyAccepted) return PrivacyScreen(navController, privacy)
    LaunchedEffect(Unit) {
        // Runs once per entry into composition, and only while the path is empty, so coming back
        // to Home keeps the folder already open.
        if (viewModel.currentPath.value.isEmpty()) {
            viewModel.currentPath.value = viewModel.rootPath
            // The effect waits on the IO thread until the scan returns.
            withContext(Dispatchers.IO) { viewModel.scanDirectory(viewModel.rootPath) }
        }
    }
    // Null until the first emission; it is replaced by a default AppSetting() when passed on.
    val appSetting by viewModel.sessionManager.dataFlow().collectAsState(null)
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    // Rewritten on every recomposition from the view model's flows, so the scaffold always sees
    // the latest folder name and path.
    title.value = viewModel.folderName.collectAsState().value
    subtitle.value = viewModel.currentPath.collectAsState().value
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val search = remember { mutableStateOf("") }
    // The selected bottom-bar item starts at 0 and is lost when Home leaves composition.
    val bottomBar = remember { mutableIntStateOf(0) }
    // Held here so the list and the path row keep their scroll across recompositions of the
    // scaffold.
    val listState = rememberLazyListState()
    val pathScroll = rememberScrollState()
    Scaffold { padding ->
        HomeScaffoldLambda(drawerState, navController, appSetting ?: AppSetting(), title, subtitle, listState, search, pathScroll, bottomBar)(padding)
    }
}
