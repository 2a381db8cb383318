// Stand-in for Compose's LayoutNode: bounds in root coordinates, children, an optional pointer handler; w is hitTest.
package androidx.compose.ui.node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import geometry.Offsets
import pointer.HitTestResults
import pointer.PointerChange

class a_2(@JvmField val bounds: Rect, @JvmField val handler: Handler? = null) {
    @JvmField
    val children = ArrayList<a_2>()

    @JvmField
    var attached = true

    @JvmField
    val x = Chain(this)

    /** Adds this node when it handles pointers, then the topmost child under the position that was hit. */
    fun w(position: Long, hits: HitTestResults, isTouch: Boolean, isInLayer: Boolean) {
        if (!bounds.contains(Offset(Offsets.x(position), Offsets.y(position)))) return
        if (handler != null) hits.add(this)
        for (child in children.asReversed()) {
            val before = hits.size
            child.w(position, hits, isTouch, isInLayer)
            if (hits.size > before) break
        }
    }

    class Chain(@JvmField val b: a_2)

    /** pass 0 initial, 1 main, 2 final. */
    interface Handler {
        fun onPointerEvent(changes: List<PointerChange>, pass: Int)

        fun onCancel()
    }
}
