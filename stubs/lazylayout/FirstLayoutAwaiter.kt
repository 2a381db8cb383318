// Stand-in for Compose's AwaitFirstLayoutModifier: suspends callers until the list reports its first layout.
package lazylayout

import kotlinx.coroutines.CompletableDeferred

class FirstLayoutAwaiter {
    private val laidOut = CompletableDeferred<Unit>()

    suspend fun awaitFirstLayout() = laidOut.await()

    fun onLaidOut() {
        laidOut.complete(Unit)
    }
}
