// Stand-in for the suspend lambda of kotlinx.coroutines' runInterruptible: runs the function, interrupted on cancellation.
package bk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

class c1_2(private val f: () -> Any?, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = runInterruptible(block = f)
}
