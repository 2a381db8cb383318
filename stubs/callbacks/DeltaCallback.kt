// Stand-in for LazyListState's compiled scroll lambda (kind 13 = -onScroll(-delta)): the remeasurer hands the pending distance to the list.
package callbacks

import app.ads4.ScrollState
import kotlin.math.abs

class DeltaCallback(private val state: ScrollState, kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val distance = -delta
        if (distance < 0 && !state.canScrollForward || distance > 0 && !state.canScrollBackward) return 0f
        state.delta += distance
        if (abs(state.delta) > 0.5f) state.remeasurer?.forceRemeasure()
        if (abs(state.delta) <= 0.5f) return delta
        val consumed = distance - state.delta
        state.delta = 0f
        return -consumed
    }
}
