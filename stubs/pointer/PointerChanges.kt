// Stand-in for Compose's pointer-change helpers.
package pointer

import geometry.Offsets

object PointerChanges {
    fun changedToDownIgnoreConsumed(c: PointerChange) = !c.previousPressed && c.pressed

    fun positionChangeInternal(c: PointerChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && c.isConsumed()) return Offsets.ZERO
        return Offsets.pack(Offsets.x(c.position) - Offsets.x(c.previousPosition), Offsets.y(c.position) - Offsets.y(c.previousPosition))
    }
}
