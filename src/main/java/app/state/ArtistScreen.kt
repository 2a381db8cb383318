package app.state

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController

/** The artist route's screen: its id; no artist data is stored, so it has no videos. */
object ArtistScreen {
    /**
     * Casts the composable lambda to (Composer, Int) -> Unit so this plain function can call it
     * with the given composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(controller: NavController, id: Int, composer: Composer, changed: Int, mask: Int) =
        (@Composable { Column { Text("Artist $id"); Text("No videos") } } as (Composer, Int) -> Unit)(composer, 0)
}
