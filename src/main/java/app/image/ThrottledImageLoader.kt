package app.image

import bk.c1_2
import ch.k_2
import i2.ManagerFactory
import ik.f_2
import ik.i_2
import pd.b_2
import y7.m_2

// Holds a permit of the shared semaphore while the decode work runs interruptibly.
class ThrottledImageLoader(
    val source: ImageCache,
    val options: m_2,
    gate: i_2,
    val policy: DecoderPolicy,
) : ImageLoader {
    val gate: f_2 = gate

    override suspend fun load(): ImageResult {
        gate.acquire()
        try {
            return b_2.K0(k_2.a, c1_2(ManagerFactory(this, 9), null)) as ImageResult
        } finally {
            // Released in finally, so a failing or cancelled decode still returns its permit to
            // the gate.
            gate.d()
        }
    }
}
