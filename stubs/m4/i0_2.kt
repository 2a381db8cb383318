// Stand-in for the video player (ExoPlayer's implementation): it keeps what it is given, so each effect can be read back.
package m4

import e4.TrackGroup
import e4.Tracks
import e4.i1_2
import e4.s0_2

class i0_2 : r_2 {
    var mediaItem: Any? = null
    var position = 0L
    var tracks = Tracks(arrayListOf())
    var prepared = false
    var playWhenReady = false
    var released = false
    private var selection = mapOf<TrackGroup, i1_2>()
    /** The playback info: n is the playback parameters. */
    var g0 = PlaybackInfo(s0_2(1f, 1f))

    fun O() { released = true }
    fun y() = position
    fun B() = tracks
    fun H() = selection
    fun W(params: Map<TrackGroup, i1_2>) { selection = params }
    fun N() { prepared = true }
    fun T(play: Boolean) { playWhenReady = play }
    fun U(params: s0_2) { g0 = PlaybackInfo(params) }
    fun Y() {}
    fun f0() {}

    class PlaybackInfo(val n: s0_2)
}
