// Stand-in for the player's TrackGroup: the track type and the tracks' widths.
package com.google.android.exoplayer2.source

class TrackGroup(val type: Int, val widths: List<Int>)
