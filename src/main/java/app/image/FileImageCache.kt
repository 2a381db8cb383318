package app.image

import app.ads3.AdSdkUtils
import c8.e_2
import fl.j_2
import fl.n_2

// Image source over an already opened buffered source; closing it closes that source.
class FileImageCache(
    @JvmField val source: j_2?,
    @JvmField val options: AdSdkUtils,
) : ImageCache() {
    @JvmField
    var closed = false

    override fun getOptions(): AdSdkUtils = options

    @Synchronized
    override fun getSource(): j_2 {
        // After close, every call throws IllegalStateException, even though the source is still
        // set.
        check(!closed) { "closed" }
        source?.let { return it }
        // There is no file to open instead, so this ends in a NullPointerException.
        n_2.a.m(null!!)
        throw NullPointerException()
    }

    @Synchronized
    override fun close() {
        // The flag is set first, so a waiting getSource call fails instead of handing out a source
        // being closed.
        closed = true
        source?.let { e_2.a(it) }
    }
}
