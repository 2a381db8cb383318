// Stand-in for coil's closeQuietly.
package c8

import java.io.Closeable

object e_2 {
    fun a(c: Closeable) {
        try {
            c.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
