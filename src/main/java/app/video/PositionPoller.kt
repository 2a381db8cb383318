package app.video

import m4.i0_2
import m4.r_2
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Writes the player position into the state, then waits one second, without end.
class PositionPoller(
    val player: r_2,
    val progressState: MutableLongState
) {
    suspend fun poll() {
        // The loop has no exit. It ends only through an exception, such as cancellation.
        while (true) {
            val curPos = (player as i0_2).y()
            progressState.longValue = curPos
            val duration = 1.toDuration(DurationUnit.SECONDS)
            delay(duration)
        }
    }
}
