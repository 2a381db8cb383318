// Stand-in for Compose's PointerInputEvent: the pointers of one input event (id, packed screen position, down, type 1 = touch).
package pointer

class RawPointerEvent(@JvmField val pointers: List<Pointer>) {
    class Pointer(@JvmField val id: Long, @JvmField val position: Long, @JvmField val down: Boolean, @JvmField val type: Int = 1)
}
