// Stand-in for the player's view: a container that holds the video surface.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.view.SurfaceView
import android.widget.FrameLayout

class PlayerView(context: Context) : FrameLayout(context) {
    init { addView(SurfaceView(context)) }
}
