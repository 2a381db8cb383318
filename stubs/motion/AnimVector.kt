// Stand-in for animation-core's AnimationVector1D: the real type.
package motion

typealias AnimVector = androidx.compose.animation.core.AnimationVector1D
