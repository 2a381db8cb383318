package app.video

import ak.a_2
import ak.c_2
import c7.h0_2
import m4.i0_2
import m4.r_2
import p0.b1_2

// Writes the player position into the state, then waits one second, without end.
class PositionPoller(
    val player: r_2,
    val progressState: b1_2
) {
    suspend fun poll() {
        // The loop has no exit. It ends only through an exception, such as cancellation.
        while (true) {
            val curPos = (player as i0_2).y()
            progressState.f(curPos)
            val duration = a_2.d(
                h0_2.Y1(1, c_2.SECONDS)
            )
            h0_2.t0(duration)
        }
    }
}
