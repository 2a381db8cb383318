// Stand-in for animation-core's Float.VectorConverter.
package motion

import androidx.compose.animation.core.VectorConverter

object Converters {
    @JvmField
    val FLOAT = Float.VectorConverter
}
