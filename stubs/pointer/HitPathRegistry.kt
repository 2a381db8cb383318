// Stand-in for Compose's HitPathTracker: merges each pointer's hit path into the node tree and dispatches the changes through it.
package pointer

class HitPathRegistry(rootCoordinates: Any?) {
    @JvmField
    val root = PointerNodeRoot()

    fun addHitPath(id: Long, hits: HitTestResults) {
        var parent = root
        for (target in hits) {
            val node = parent.children.find { it.target === target }
                ?: PointerNodeRoot.Node(target).also { parent.children.add(it) }
            node.pointerIds.add(id)
            parent = node
        }
    }

    /**
     * isInBounds is ignored here; Compose passes it on to every node.
     */
    fun dispatchChanges(event: InternalPointerEvent, isInBounds: Boolean): Boolean {
        val dispatched = root.dispatchMain(event.changes)
        root.dispatchFinal(event.changes)
        root.cleanUp(event.changes)
        return dispatched
    }
}
