// Stand-in for foundation's FlingBehavior: the real type.
package gestures

typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior
