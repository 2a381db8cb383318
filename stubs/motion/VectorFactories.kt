// Stand-in for animation-core's AnimationVector(Float) factory.
package motion

import androidx.compose.animation.core.AnimationVector

object VectorFactories {
    @JvmField
    val FLOAT_TO_VECTOR: (Float) -> Any = { AnimationVector(it) }
}
