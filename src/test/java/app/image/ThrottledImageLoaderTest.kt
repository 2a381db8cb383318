/*
 * Checks that ThrottledImageLoader holds exactly one permit of a shared two-permit semaphore while
 * it reads its image source, and gives the permit back whether decoding succeeds or the source
 * fails. The fake ImageCache records the free permit count at the moment getSource is called. It
 * then wraps real PNG bytes, or throws when given null.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ads3.AdSdkUtils
import fl.j_2
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import y7.m_2

@RunWith(AndroidJUnit4::class)
class ThrottledImageLoaderTest {
    @Test
    fun holdsOnePermitWhileDecoding() = runBlocking {
        val gate = Semaphore(2)
        var seen = -1
        fun source(bytes: ByteArray?) = object : ImageCache() {
            override fun getOptions() = AdSdkUtils()
            override fun getSource(): j_2 {
                seen = gate.availablePermits
                return j_2(bytes?.inputStream() ?: error("no file"))
            }
            override fun close() {}
        }
        // An 8 by 8 PNG; with the options built next, the assertion below expects the decoded
        // bitmap to be 4 pixels wide.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val options = m_2(ApplicationProvider.getApplicationContext(), 2)
        val result = ThrottledImageLoader(source(png), options, gate, DecoderPolicy.RESPECT_ALL).load()
        // With two permits, seeing 1 inside getSource and 2 afterwards shows one permit was held
        // during the read and released after it.
        assertEquals(1 to 2, seen to gate.availablePermits)
        assertEquals(4, (result.drawable as BitmapDrawable).bitmap.width)
        assertTrue(result.fromCache)
        seen = -1
        // A null byte array makes getSource throw after recording the count; the permit must still
        // come back, so the count returns to 2.
        assertTrue(runCatching { ThrottledImageLoader(source(null), options, gate, DecoderPolicy.IGNORE).load() }.isFailure)
        assertEquals(1 to 2, seen to gate.availablePermits)
    }
}
