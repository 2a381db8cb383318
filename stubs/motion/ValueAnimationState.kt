// Stand-in for animation-core's AnimationState of a Float: the real type.
package motion

typealias ValueAnimationState = androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
