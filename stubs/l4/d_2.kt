// Stand-in for the player's merged media helpers: n2 makes the media item of a uri, m2 the item to play, i2 a track's label.
package l4

import android.net.Uri

object d_2 {
    fun n2(uri: String): Uri = Uri.parse(uri)
    fun m2(item: Uri): Any = item
    fun i2(width: Int): String? = "$width"
}
