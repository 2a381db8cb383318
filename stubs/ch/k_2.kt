// Stand-in for kotlin's EmptyCoroutineContext.
package ch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object k_2 {
    val a: CoroutineContext = EmptyCoroutineContext
}
