// Stand-in for the player's playback parameters: the speed and the pitch (b).
package e4

data class s0_2(val speed: Float, val b: Float)
