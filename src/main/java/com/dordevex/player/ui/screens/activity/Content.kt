/*
 * Builds the app's navigation graph in a NavHost that starts at Home. The Downloads and
 * DownloadEdit routes share MainActivity's download view model, and a newer version reported by
 * UpdateScreenViewModel navigates to Update. The Web route carries its URL Base64-encoded, and
 * Video is also reached by a VIEW intent for video. The Artist, Album and PlaylistDetails routes
 * all call NavRouteContent, told apart by the index 0, 1 or 2.
 */
package com.dordevex.player.ui.screens.activity

import android.content.Intent
import android.util.Base64
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import app.ui.compose.AlbumRoute
import app.ui.compose.ArtistRoute
import app.ui.compose.NavRouteContent
import app.ui.compose.PlaylistDetailsRoute
import com.dordevex.player.ui.screens.download.DownloadsScreen
import com.dordevex.player.ui.screens.download.edit.DownloadEditScreen
import com.dordevex.player.ui.screens.home.HomeScreen
import com.dordevex.player.ui.screens.player.PlayerScreen
import com.dordevex.player.ui.screens.video.VideoScreen
import com.dordevex.player.ui.screens.update.UpdateScreen
import com.dordevex.player.ui.screens.update.UpdateScreenViewModel
import com.dordevex.player.ui.screens.videoedit.AfterEditScreen
import com.dordevex.player.ui.screens.videoedit.VideoEditScreen
import com.dordevex.player.ui.screens.videoedit.VideosScreen
import kotlinx.coroutines.launch
import navigation.Screen

/** The app's navigation host. */
@Composable
fun Content() {
    val navController = rememberNavController()
    // The cast below needs this composition to be hosted directly by MainActivity; any other
    // context throws ClassCastException.
    val context = LocalContext.current
    // The downloads share the activity's view model, which ends them with the activity.
    val downloads = (context as MainActivity).viewModel
    // The update check runs once at start; a newer version opens the Update route.
    val update: UpdateScreenViewModel = hiltViewModel()
    // Stays null until a newer version is found.
    val updateInfo = update.updateInfo.collectAsState().value
    // Keyed on updateInfo, so it navigates once per new non-null value and not on every
    // recomposition.
    LaunchedEffect(updateInfo) { if (updateInfo != null) navController.navigate(Screen.Update.route) }
    NavHost(navController, startDestination = Screen.Home.route) {
        composable(Screen.Home.route) { HomeScreen(navController) }
        composable(Screen.Downloads.route) { DownloadsScreen(navController, downloads) }
        composable(Screen.DownloadEdit.route) {
            // The refresh runs in the activity view model's scope, so it survives this screen
            // being popped right after saving.
            DownloadEditScreen(navController, { downloads.viewModelScope.launch { downloads.fetchDownloads() } })
        }
        composable(Screen.Videos.route) { VideosScreen(navController) }
        // A non-numeric id makes toInt throw NumberFormatException.
        composable(Screen.VideoEdit.route + "/{id}") { VideoEditScreen(navController, it.arguments?.getString("id")!!.toInt()) }
        composable(Screen.AfterEdit.route) { AfterEditScreen(navController) }
        composable(Screen.Update.route) { UpdateScreen(navController, update) }
        // Callers must encode the URL with Base64 URL_SAFE so characters such as / do not break
        // the route pattern; bad input makes decode throw.
        composable(Screen.Web.route + "/{url}") { entry ->
            val url = String(Base64.decode(entry.arguments?.getString("url"), Base64.URL_SAFE))
            // loadUrl runs only in the factory, that is, once when the view is created.
            AndroidView({ WebView(it).apply { loadUrl(url) } })
        }
        composable(Screen.Video.route, deepLinks = listOf(navDeepLink { action = Intent.ACTION_VIEW; mimeType = "video/*" })) {
            VideoScreen(navController)
        }
        composable(Screen.Player.route) { PlayerScreen() }
        // Gives the route pattern "<artist route>/{artistId}". The current composer and 0 are
        // passed straight through, so the returned lambda runs inside this composition.
        composable("${Screen.Artist.route}/{${ArtistRoute.instance.argumentKey}}") { entry ->
            NavRouteContent(navController, context, 0)(this, entry, currentComposer, 0)
        }
        // The title query argument is optional, so a link without ?title= still matches; index 1
        // picks the album case.
        composable("${Screen.Album.route}/{${AlbumRoute.instance.argumentKey}}?title={title}") { entry ->
            NavRouteContent(navController, context, 1)(this, entry, currentComposer, 0)
        }
        // Same shape as Album with playlistId as the key; index 2 picks the playlist case.
        composable("${Screen.PlaylistDetails.route}/{${PlaylistDetailsRoute.instance.argumentKey}}?title={title}") { entry ->
            NavRouteContent(navController, context, 2)(this, entry, currentComposer, 0)
        }
    }
}
