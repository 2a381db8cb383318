package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Collection stops after the first value, so later emissions are never read.
 */
object FlowUtils {
    /** The flow's first value, or null when it ends empty. */
    suspend fun <T> awaitFirst(flow: Flow<T>): T? = flow.firstOrNull()
}
