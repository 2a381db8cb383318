// Stand-in for the player's track-selection override: a track group and the picked track's index in it.
package e4

data class i1_2(val group: TrackGroup, val index: Int)
