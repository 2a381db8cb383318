// Stand-in for Compose's path builder under its compiled name: hands on to the vector PathBuilder.
package n8

class PathBuilder(capacity: Int) {
    private val p = androidx.compose.ui.graphics.vector.PathBuilder()
    val nodes get() = p.nodes
    fun moveTo(x: Float, y: Float) = p.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = p.lineTo(x, y)
    fun lineToRelative(x: Float, y: Float) = p.lineToRelative(x, y)
    fun horizontalLineTo(x: Float) = p.horizontalLineTo(x)
    fun horizontalLineToRelative(x: Float) = p.horizontalLineToRelative(x)
    fun verticalLineTo(y: Float) = p.verticalLineTo(y)
    fun verticalLineToRelative(y: Float) = p.verticalLineToRelative(y)
    fun curveToRelative(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) = p.curveToRelative(a, b, c, d, e, f)
    fun close() = p.close()
}
