package app.image

import i2.ManagerFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import y7.m_2

// Holds a permit of the shared semaphore while the decode work runs interruptibly.
class ThrottledImageLoader(
    val source: ImageCache,
    val options: m_2,
    val gate: Semaphore,
    val policy: DecoderPolicy,
) : ImageLoader {
    override suspend fun load(): ImageResult {
        gate.acquire()
        try {
            return runInterruptible(EmptyCoroutineContext, ManagerFactory(this, 9)) as ImageResult
        } finally {
            // Released in finally, so a failing or cancelled decode still returns its permit to
            // the gate.
            gate.release()
        }
    }
}
