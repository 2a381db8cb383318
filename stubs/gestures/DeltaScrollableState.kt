// Stand-in for foundation's DefaultScrollableState: the real ScrollableState(consumeScrollDelta).
package gestures

import androidx.compose.foundation.gestures.ScrollableState

class DeltaScrollableState(callback: (Float) -> Float) : ScrollableState by ScrollableState(callback)
