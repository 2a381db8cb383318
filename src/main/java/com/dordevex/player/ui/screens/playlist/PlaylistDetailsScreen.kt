/*
 * Shows a title and then one text line per item of the shared PlaylistHolder list, redrawn
 * whenever that list changes. The content function runs the composable body directly with the
 * Composer it is given.
 */
package com.dordevex.player.ui.screens.playlist

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import session.PlaylistHolder

/** The playlist route's screen: its title and the videos to play. */
object PlaylistDetailsScreen {
    var videoLibraryIcon: ImageVector? = null

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(controller: NavController, id: String, title: String, composer: Composer, changed: Int, mask: Int) =
        (@Composable {
            // The list is app-wide and untyped, so each item is shown through its toString. An
            // empty list leaves only the title.
            val items by PlaylistHolder.items.collectAsState()
            Column { Text(title); items.forEach { Text(it.toString()) } }
        } as (Composer, Int) -> Unit)(composer, 0)
}
