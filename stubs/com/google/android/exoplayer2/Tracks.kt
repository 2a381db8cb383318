// Stand-in for the player's track lists: its groups, each with its media TrackGroup and whether it is video.
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.TrackGroup

class Tracks(val groups: ArrayList<Group>) {
    class Group(val mediaTrackGroup: TrackGroup) {
        fun isVideo() = mediaTrackGroup.type == 2
    }
}
