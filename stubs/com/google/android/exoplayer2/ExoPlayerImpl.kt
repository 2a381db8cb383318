// Stand-in for the video player (ExoPlayer's implementation): it keeps what it is given, so each effect can be read back.
package com.google.android.exoplayer2

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

class ExoPlayerImpl : ExoPlayer {
    var mediaItem: Any? = null
    var currentPosition = 0L
    var currentTracks = Tracks(arrayListOf())
    var prepared = false
    var playWhenReady = false
    var released = false
    var trackSelectionParameters = mapOf<TrackGroup, TrackSelectionOverride>()
    var playbackInfo = PlaybackInfo(PlaybackParameters(1f, 1f))

    fun release() { released = true }
    fun prepare() { prepared = true }
    fun setPlaybackParameters(params: PlaybackParameters) { playbackInfo = PlaybackInfo(params) }
    fun verifyApplicationThread() {}
    fun f0() {}

    class PlaybackInfo(val playbackParameters: PlaybackParameters)
}
