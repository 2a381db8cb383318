// Stand-in for Compose's compiled ImageVector.Builder (mask bit 32: default tint): hands on to ImageVector.Builder.
package l1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(name: String, w: Float, h: Float, vw: Float, vh: Float, tint: Long, blend: Int, mirror: Boolean, mask: Int) {
    val b = ImageVector.Builder(name, w.dp, h.dp, vw, vh, if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()), autoMirror = mirror)
    fun build() = b.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: ImageVectorBuilder, nodes: ArrayList<*>, fill: Brush) {
            builder.b.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}
