// Stand-in for animation-core's compiled calls: hands on to Animatable, spring and AnimationState.animateTo (16 ms frames when the context has no clock).
package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Animations {
    private object FrameClock : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }

    @JvmStatic
    fun animatable(initial: Float) = Animatable(initial)

    @JvmStatic
    fun springSpec(stiffness: Float, visibilityThreshold: Float, mask: Int) =
        spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)

    /** The compiled suspend call: COROUTINE_SUSPENDED, or Unit when done at once; resumes cont when settled. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateTo(state: ValueAnimationState, target: Float, spec: Any?, cont: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = {
            val clock = if (coroutineContext[MonotonicFrameClock] == null) FrameClock else EmptyCoroutineContext
            withContext(clock) { state.animateTo(target, spec as AnimationSpec<Float>) }
        }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }
}
