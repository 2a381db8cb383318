// Stand-in for the player's track lists: Tracks (its groups in a), a group n1_2 (b its media TrackGroup, c() "is video") and the TrackGroup.
package e4

class Tracks(val a: ArrayList<n1_2>)

class TrackGroup(val type: Int, val widths: List<Int>)

class n1_2(val b: TrackGroup) {
    fun c() = b.type == 2
}
