// Stand-in for Compose's PointerInputChange: current and previous position/pressed state, type and the consumed flag.
package pointer

class PointerChange(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    @JvmField val type: Int
) {
    private var consumed = false

    fun consume() {
        consumed = true
    }

    fun isConsumed() = consumed
}
