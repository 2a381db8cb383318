// Stand-in for okio's FileSystem: opens a file as a source.
package fl

import java.io.File

class n_2 {
    fun m(path: File) = j_2(path.inputStream())

    companion object {
        val a = n_2()
    }
}
