// Stand-in for the compiled LazyColumn call: a real LazyColumn that reports to the ScrollState.
package lazylayout

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import app.ads4.ScrollState
import gestures.FlingHandler
import layout.ItemAlignment
import layout.ItemArrangement
import layout.Padding
import layout.Remeasurer
import layout.ViewModifier

object LazyDsl {
    /** After each layout: layout info, scroll bounds and position go back to state, and its first-layout wait ends. */
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: ViewModifier, state: ScrollState, padding: Padding, reverse: Boolean, arrangement: ItemArrangement,
        alignment: ItemAlignment, fling: FlingHandler, scrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int
    ) {
        // Ignores changed and default. In the compiled Compose call, default bits make arguments
        // fall back to their defaults; here every argument is used as passed.
        val c: @Composable () -> Unit = {
            val list = remember(state) { LazyListState(state.position.getCount(), (state.position.owner as MutableIntState).intValue) }
            SideEffect {
                state.remeasurer = object : Remeasurer {
                    override fun forceRemeasure() {
                        state.delta += list.dispatchRawDelta(-state.delta)
                    }
                }
            }
            LaunchedEffect(list) {
                snapshotFlow { list.layoutInfo }.collect {
                    state.layoutInfoState.value = it
                    state.canScrollForwardState.value = list.canScrollForward
                    state.canScrollBackwardState.value = list.canScrollBackward
                    state.position.setRange(list.firstVisibleItemIndex, list.firstVisibleItemScrollOffset)
                    state.layoutAwaiter.onLaidOut()
                }
            }
            LazyColumn(modifier, list, padding, reverse, arrangement, alignment, fling, scrollEnabled, content as LazyListScope.() -> Unit)
        }
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
