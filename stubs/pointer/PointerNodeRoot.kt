// Stand-in for Compose's hit-path NodeParent: the tree of hit nodes; Node is one node with the pointer ids that hit it.
package pointer

import androidx.collection.LongSparseArray
import androidx.compose.ui.node.a_2

open class PointerNodeRoot {
    @JvmField
    val children = ArrayList<Node>()

    fun removeDetachedNodes() {
        children.removeAll { !it.target.attached }
        children.forEach { it.removeDetachedNodes() }
    }

    open fun dispatchCancel() = children.forEach { it.dispatchCancel() }

    /** Initial pass down to the children and main pass back up; true when some node got a change. */
    open fun dispatchMain(changes: LongSparseArray<PointerChange>): Boolean =
        children.fold(false) { any, node -> node.dispatchMain(changes) or any }

    open fun dispatchFinal(changes: LongSparseArray<PointerChange>) = children.forEach { it.dispatchFinal(changes) }

    /** Released pointers leave the tree; nodes left without pointers go. */
    fun cleanUp(changes: LongSparseArray<PointerChange>) {
        for (node in children) {
            node.pointerIds.removeAll { changes.get(it)?.pressed == false }
            node.cleanUp(changes)
        }
        children.removeAll { it.pointerIds.isEmpty() }
    }

    class Node(@JvmField val target: a_2) : PointerNodeRoot() {
        @JvmField
        val pointerIds = HashSet<Long>()

        private fun pass(changes: LongSparseArray<PointerChange>, pass: Int): Boolean {
            // Changes reach the handler in event coordinates, while Compose maps them to each
            // node's local coordinates.
            val mine = pointerIds.mapNotNull { changes.get(it) }
            if (mine.isNotEmpty()) target.handler!!.onPointerEvent(mine, pass)
            return mine.isNotEmpty()
        }

        override fun dispatchCancel() {
            super.dispatchCancel()
            target.handler!!.onCancel()
        }

        override fun dispatchMain(changes: LongSparseArray<PointerChange>): Boolean {
            if (!pass(changes, 0)) return false
            super.dispatchMain(changes)
            pass(changes, 1)
            return true
        }

        override fun dispatchFinal(changes: LongSparseArray<PointerChange>) {
            if (pass(changes, 2)) super.dispatchFinal(changes)
        }
    }
}
