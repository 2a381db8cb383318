// Stand-in for the player's view: a container that holds the video surface.
package f6

import android.content.Context
import android.view.SurfaceView
import android.widget.FrameLayout

class j0(context: Context) : FrameLayout(context) {
    init { addView(SurfaceView(context)) }
}
