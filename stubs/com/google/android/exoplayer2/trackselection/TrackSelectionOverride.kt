// Stand-in for the player's track-selection override: a track group and the picked track's index in it.
package com.google.android.exoplayer2.trackselection

import com.google.android.exoplayer2.source.TrackGroup

data class TrackSelectionOverride(val group: TrackGroup, val index: Int)
