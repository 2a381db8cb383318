/*
 * Renders one nav-graph destination, chosen by variant, from the arguments in its back-stack
 * entry, passing the controller on to the screen. Variant 0 parses an artist id, 1 reads an album
 * id and a decoded title, and any other value reads a playlist id and a raw title; the scope and
 * changed value go unused.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.navigation.NavController

import com.dordevex.player.ui.screens.album.AlbumScreen
import com.dordevex.player.ui.screens.playlist.PlaylistDetailsScreen

/**
 * Content of the nav-graph routes; [variant] selects the route.
 */
class NavRouteContent(
    val controller: NavController,
    val context: Context,
    val variant: Int,
) : (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit {

    fun render(
        scope: androidx.compose.animation.AnimatedContentScope,
        navBackStackEntry: androidx.navigation.NavBackStackEntry,
        data: androidx.compose.runtime.Composer,
    ) {
        when (variant) {
            0 -> {
                // Non-numeric id text makes toInt() throw NumberFormatException; a missing
                // argument shows a long toast instead of the artist screen.
                val id = navBackStackEntry.arguments?.getString(ArtistRoute.instance.argumentKey)?.toInt()
                if (id != null)
                    app.state.ArtistScreen.content(controller, id, data, 8, 0)
                else
                    Toast.makeText(context, "Artist id is required", Toast.LENGTH_LONG).show()
            }
            1 -> {
                // toString() on a null string yields the text null, so a missing id or title
                // reaches the screen as that word rather than as null.
                val id = navBackStackEntry.arguments?.getString(AlbumRoute.instance.argumentKey).toString()
                val title = Uri.decode(navBackStackEntry.arguments?.getString("title").toString())
                AlbumScreen.content(controller, id, title, data, 8)
            }
            else -> {
                val id = navBackStackEntry.arguments?.getString(PlaylistDetailsRoute.instance.argumentKey).toString()
                // Unlike the album route, the playlist title is passed on without Uri.decode.
                val title = navBackStackEntry.arguments?.getString("title").toString()
                PlaylistDetailsScreen.content(controller, id, title, data, 8, 0)
            }
        }
    }

    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        navBackStackEntry: androidx.navigation.NavBackStackEntry,
        data: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        render(scope, navBackStackEntry, data)
    }
}
