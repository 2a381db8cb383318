/*
 * Holds two lazily created executors whose factories run on first access; getBackgroundExecutor
 * forces the background one and casts it.
 */
package app.ads3

import java.util.concurrent.ScheduledExecutorService

class ExecutorProvider {
    @JvmField
    val lazyExecutor = lazy(ExecutorFactory.LAZY_EXECUTOR)
    @JvmField
    val backgroundExecutor = lazy(ExecutorFactory.BACKGROUND_EXECUTOR)

    fun getBackgroundExecutor(): ScheduledExecutorService {
        return backgroundExecutor.value as ScheduledExecutorService
    }
}
