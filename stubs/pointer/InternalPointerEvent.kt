// Stand-in for Compose's InternalPointerEvent: the changes by pointer id.
package pointer

import androidx.collection.LongSparseArray

class InternalPointerEvent(@JvmField val changes: LongSparseArray<PointerChange>) {
    @JvmField
    var skipMovementCheck = false
}
