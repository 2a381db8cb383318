/*
 * Checks that FileImageCache returns the very source it was given until it is closed, that close
 * closes the underlying stream, and that asking for the source afterwards throws
 * IllegalStateException.
 */
package app.image

import app.ads3.AdSdkUtils
import fl.j_2
import java.io.ByteArrayInputStream
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FileImageCacheTest {
    @Test
    fun handsOutSourceUntilClosed() {
        var closed = false
        val source = j_2(object : ByteArrayInputStream(ByteArray(1)) { override fun close() { closed = true } })
        val cache = FileImageCache(source, AdSdkUtils())
        assertSame(source, cache.getSource())
        cache.close()
        assertTrue(closed)
        assertThrows(IllegalStateException::class.java) { cache.getSource() }
    }
}
