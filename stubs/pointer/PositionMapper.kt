// Stand-in for Compose's PositionCalculator: maps a packed screen position to the root's local one.
package pointer

fun interface PositionMapper {
    fun screenToLocal(position: Long): Long
}
