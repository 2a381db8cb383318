// Stand-in for coil's ImageSource: a closeable source of image bytes.
package app.image

import app.ads3.AdSdkUtils
import fl.j_2
import java.io.Closeable

abstract class ImageCache : Closeable {
    abstract fun getOptions(): AdSdkUtils
    abstract fun getSource(): j_2
}
