// Stand-in for kotlinx.coroutines' withContext.
package pd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object b_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun K0(ctx: CoroutineContext, block: Any): Any? = withContext(ctx, block as suspend CoroutineScope.() -> Any?)
}
