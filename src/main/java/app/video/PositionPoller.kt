package app.video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerImpl
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Writes the player position into the state, then waits one second, without end.
class PositionPoller(
    val player: ExoPlayer,
    val progressState: MutableLongState
) {
    suspend fun poll() {
        // The loop has no exit. It ends only through an exception, such as cancellation.
        while (true) {
            progressState.longValue = (player as ExoPlayerImpl).currentPosition
            delay(1.seconds)
        }
    }
}
