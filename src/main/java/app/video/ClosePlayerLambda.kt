/*
 * Closes the video screen when invoked: releases the player, removes all child views from the
 * PlayerView held in the state (if there is one), passes the activity to FullscreenExit.restore,
 * then returns Unit.
 */
package app.video

import android.app.Activity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerImpl
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

// Every variant runs the same closing steps.
class ClosePlayerLambda(
    val navigator: NavController,
    val player: ExoPlayer,
    val activity: Activity,
    val viewState: MutableState<*>,
    val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        closePlayer()
        return Unit
    }

    private fun closePlayer() {
        (player as ExoPlayerImpl).release()

        (viewState.value as PlayerView?)?.removeAllViews()

        FullscreenExit.restore(activity)

        // Popping the back stack comes last, so the screen is left only after the player is
        // released and its view emptied.
        navigator.popBackStack()
    }
}
