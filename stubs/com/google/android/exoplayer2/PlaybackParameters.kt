// Stand-in for the player's playback parameters: the speed and the pitch.
package com.google.android.exoplayer2

data class PlaybackParameters(val speed: Float, val pitch: Float)
