package app.video

import com.dordevex.player.data.model.PlaySpeedItem
import com.dordevex.player.data.model.VideoTrack
import com.dordevex.player.ui.screens.video.VideoViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerImpl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import l4.d_2

// Menu selection: 0 picks a video track, any other value a playback speed.
class TrackSelectionLambda(
    val viewModel: VideoViewModel,
    val player: ExoPlayer,
    val menu: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (menu) {
            0 -> selectTrack(p1 as VideoTrack?)
            else -> selectSpeed(p1 as PlaySpeedItem?)
        }
        return Unit
    }

    private fun selectTrack(track: VideoTrack?) {
        // Controls are hidden before any track change, even for a null track.
        viewModel.isControlsVisible.value = false
        // A null track sets the title to an empty string.
        val newTitle = if (track != null) d_2.i2(track.width) else null
        viewModel.videoTitle.value = newTitle.orEmpty()

        // Video Track logic
        val exoPlayer = player as ExoPlayerImpl
        val trackGroups = exoPlayer.currentTracks.groups
        // Takes the first video group. It is null when no group matches.
        val videoGroup = trackGroups.firstOrNull { it.isVideo() }

        val mappedGroup = videoGroup?.mediaTrackGroup

        // A selected track is applied only when such a group exists. Otherwise the player is left
        // unchanged.
        if (track != null) {
            if (mappedGroup != null) {
                exoPlayer.verifyApplicationThread()
                val paramsBuilder = TrackSelectionParameters.Builder(exoPlayer.trackSelectionParameters)
                paramsBuilder.clearOverride(mappedGroup)
                paramsBuilder.clearOverridesOfType(2)
                paramsBuilder.addOverride(TrackSelectionOverride(mappedGroup, track.index))
                exoPlayer.trackSelectionParameters = paramsBuilder.build()
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
            }
        } else {
            // With no track, the builder clears every override instead of pinning a group and
            // index. The same apply steps follow.
            exoPlayer.verifyApplicationThread()
            val paramsBuilder = TrackSelectionParameters.Builder(exoPlayer.trackSelectionParameters)
            paramsBuilder.clearOverrides()
            exoPlayer.trackSelectionParameters = paramsBuilder.build()
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    private fun selectSpeed(item: PlaySpeedItem?) {
        // The lock is released even when the item is null.
        viewModel.isLocked.value = false
        // Title and speed are applied independently, so a missing speed still updates the shown
        // title.
        item?.title?.let { viewModel.playbackSpeed.value = it }
        item?.speed?.let { speed ->
            val exoPlayer = player as ExoPlayerImpl
            exoPlayer.verifyApplicationThread()
            exoPlayer.f0()
            val paramsObj = exoPlayer.playbackInfo.playbackParameters
            // Only the speed is replaced. The pitch is copied from the current parameters.
            val playbackParams = PlaybackParameters(speed, paramsObj.pitch)
            exoPlayer.setPlaybackParameters(playbackParams)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }
}
