// Stand-in for Compose's PointerType equality (1 = touch).
package pointer

object PointerTypes {
    @JvmStatic
    fun matches(type: Int, other: Int) = type == other
}
