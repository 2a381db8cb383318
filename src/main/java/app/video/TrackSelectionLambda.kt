package app.video

import com.dordevex.player.data.model.PlaySpeedItem
import com.dordevex.player.data.model.VideoTrack
import com.dordevex.player.ui.screens.video.VideoViewModel
import e4.i1_2
import e4.n1_2
import e4.s0_2
import l4.d_2
import app.collections.k0
import m4.i0_2
import m4.r_2
import y4.i_2

// Menu selection: 0 picks a video track, any other value a playback speed.
class TrackSelectionLambda(
    val viewModel: VideoViewModel,
    val player: r_2,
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
        val exoPlayer = player as i0_2
        val trackGroups = exoPlayer.B().a
        // Takes the first group whose c() is true. It is null when no group matches.
        var videoGroup = trackGroups.firstOrNull {
            val group = it as n1_2
            group.c()
        } as n1_2?

        val mappedGroup = videoGroup?.b
        val groupArray = exoPlayer.B().a.toArray(k0.a)
        groupArray.indexOf(mappedGroup)

        // A selected track is applied only when such a group exists. Otherwise the player is left
        // unchanged.
        if (track != null) {
            val targetGroup = mappedGroup
            if (targetGroup != null) {
                exoPlayer.Y()
                val paramsBuilder = i_2(exoPlayer.H())
                paramsBuilder.f(targetGroup)
                paramsBuilder.a(2)
                paramsBuilder.j(i1_2(targetGroup, track.index))
                var params = paramsBuilder.e()
                exoPlayer.W(params)
                exoPlayer.N()
                exoPlayer.T(true)
            }
        } else {
            // With no track, the builder runs g() instead of pinning a group and index. The same
            // apply steps follow.
            exoPlayer.Y()
            val paramsBuilder = i_2(exoPlayer.H())
            paramsBuilder.g()
            var params = paramsBuilder.e()
            exoPlayer.W(params)
            exoPlayer.N()
            exoPlayer.T(true)
        }
    }

    private fun selectSpeed(item: PlaySpeedItem?) {
        // The lock is released even when the item is null.
        viewModel.isLocked.value = false
        // Title and speed are applied independently, so a missing speed still updates the shown
        // title.
        item?.title?.let { viewModel.playbackSpeed.value = it }
        item?.speed?.let { speed ->
            val doubleSpeed = speed.toDouble()
            val exoPlayer = player as i0_2
            exoPlayer.Y()
            exoPlayer.f0()
            val paramsObj = exoPlayer.g0.n
            // Only the speed is replaced. The second field is copied from the current parameters.
            val playbackParams = s0_2(doubleSpeed.toFloat(), paramsObj.b)
            exoPlayer.U(playbackParams)
            exoPlayer.N()
            exoPlayer.T(true)
        }
    }
}
