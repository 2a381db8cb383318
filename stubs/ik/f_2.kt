// Stand-in for kotlinx.coroutines' Semaphore interface.
package ik

interface f_2 {
    suspend fun acquire()
    fun d()
}
