package app.video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerImpl
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Writes the player position into the state, then waits one second, without end.
class PositionPoller(
    val player: ExoPlayer,
    val progressState: MutableLongState
) {
    suspend fun poll() {
        // The loop has no exit. It ends only through an exception, such as cancellation.
        while (true) {
            val curPos = (player as ExoPlayerImpl).currentPosition
            progressState.longValue = curPos
            val duration = 1.toDuration(DurationUnit.SECONDS)
            delay(duration)
        }
    }
}
