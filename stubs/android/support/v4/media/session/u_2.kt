// Stand-in for an R8-merged class: kind 8 is Compose's PointerInputChangeEventProducer; kind 5 is only constructed.
package android.support.v4.media.session

import androidx.collection.LongSparseArray
import pointer.InternalPointerEvent
import pointer.PointerChange
import pointer.PositionMapper
import pointer.RawPointerEvent

class u_2(kind: Int) {
    private val previous = LongSparseArray<RawPointerEvent.Pointer>()

    /** Pairs each pointer with its last down state; a pointer that is up is forgotten. */
    fun k(event: RawPointerEvent, mapper: PositionMapper): InternalPointerEvent {
        val changes = LongSparseArray<PointerChange>(event.pointers.size)
        for (p in event.pointers) {
            val position = mapper.screenToLocal(p.position)
            val last = previous.get(p.id)
            val lastPosition = if (last == null) position else mapper.screenToLocal(last.position)
            changes.put(p.id, PointerChange(p.id, position, p.down, lastPosition, last?.down ?: false, p.type))
            if (p.down) previous.put(p.id, p) else previous.remove(p.id)
        }
        return InternalPointerEvent(changes)
    }

    fun d() = previous.clear()
}
