/*
 * Coroutine that springs scrollState.offsetAnimation to 0 through Animations.animateTo. create
 * makes a fresh instance for each start, and invoke runs it with a successful Unit result.
 * invokeSuspend is a two-state machine keyed on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import motion.Animations

internal class ScrollToEndCoroutine(
    @JvmField val scrollState: ScrollState,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollToEndCoroutine(scrollState, completion) as Continuation<Unit>
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(coroutineScope, continuation) as ScrollToEndCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Throws at once if the coroutine was started with a failed result.
                result.getOrThrow()
                val animationState = scrollState.offsetAnimation
                val target = 0.0f
                val animationSpec = Animations.springSpec(400.0f, 0.5f, 1)
                // label moves to 1 before animateTo, so a resumption after suspending lands in
                // branch 1 instead of starting a second animation.
                label = 1
                if (Animations.animateTo(animationState, target, animationSpec, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // Rethrows any failure the animation resumed with, such as a cancellation;
                // otherwise the coroutine completes with Unit.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
