// Stand-in for okio's BufferedSource: a closeable stream of bytes.
package fl

import java.io.Closeable
import java.io.InputStream

class j_2(val stream: InputStream) : Closeable by stream
