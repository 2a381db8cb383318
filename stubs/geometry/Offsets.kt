// Stand-in for Compose's Offset helpers on the packed form (x float bits high, y low).
package geometry

object Offsets {
    const val ZERO = 0L

    @JvmStatic
    fun x(p: Long) = Float.fromBits((p shr 32).toInt())

    @JvmStatic
    fun y(p: Long) = Float.fromBits(p.toInt())

    @JvmStatic
    fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun equal(a: Long, b: Long) = x(a) == x(b) && y(a) == y(b)
}
