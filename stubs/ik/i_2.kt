// Stand-in for kotlinx.coroutines' SemaphoreImpl: hands on to kotlinx.coroutines.sync.Semaphore.
package ik

import kotlinx.coroutines.sync.Semaphore

class i_2(permits: Int) : f_2 {
    val a = Semaphore(permits)

    override suspend fun acquire() = a.acquire()

    override fun d() = a.release()
}
