/*
 * Checks ScrollState's range rules, a round trip through its default saver, that scroll waits for
 * the first layout, and that both settle coroutines bring the offset to zero.
 */
package app.ads4

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.saveable.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class ScrollStateTest {
    @Test
    fun rangeSaverFirstLayoutAndSettleAnimations() = runBlocking {
        // setRange replaces the constructor's 2 and 5 with 3 and 7, which the saver then reports.
        val state = ScrollState(2, 5).apply { position.setRange(3, 7) }
        // A negative start is refused.
        assertThrows(IllegalArgumentException::class.java) { state.position.setRange(-1, 0) }
        val saver = ScrollState.DEFAULT_SAVER as Saver<ScrollState, Any>
        fun save(s: ScrollState) = with(saver) { SaverScope { true }.save(s) }!!
        assertEquals(listOf(3, 7), save(state))
        assertEquals(listOf(3, 7), save(saver.restore(save(state))!!))
        // The scroll block suspends until layoutAwaiter reports a layout, so after one yield it is
        // still running.
        val scroll = launch { state.scroll { } }
        yield()
        assertFalse(scroll.isCompleted)
        state.layoutAwaiter.onLaidOut()
        withTimeout(5_000) { scroll.join() }
        for (coroutine in listOf(::ScrollToEndCoroutine, ::ScrollToTopCoroutine)) {
            // Each coroutine starts from an offset of 40.
            state.offsetAnimation = AnimationState(40f)
            // The constructor reference is called with the state and null, and the result is cast
            // to a suspending block to launch.
            launch(block = coroutine(state, null) as suspend CoroutineScope.() -> Unit).join()
            assertEquals(0f, state.offsetAnimation.value)
        }
    }
}
