/*
 * Unit tests for the player helper classes. Each helper is fed a VideoViewModel built on the app's
 * session manager, plus an ExoPlayerImpl whose tracks, position and release flag the tests set and
 * read directly. Track and speed picks, the numbered video actions, the position poller and the
 * close action are each checked through the state they leave on the player or the view model.
 * PlayerViewModel's menu, lock and mute flags get a test of their own. JUnit creates vm and player
 * fresh for each test, since they are instance fields.
 */
package com.dordevex.player

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.video.ClosePlayerLambda
import app.video.PositionPoller
import app.video.TrackSelectionLambda
import app.video.VideoActionLambda
import com.dordevex.player.data.model.PlaySpeedItem
import com.dordevex.player.data.model.VideoTrack
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.player.PlayerViewModel
import com.dordevex.player.ui.screens.video.VideoViewModel
import dagger.hilt.android.EntryPointAccessors
import com.google.android.exoplayer2.ExoPlayerImpl
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class PlaybackControlsTest {
    private val sessions = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), AppEntryPoint::class.java).sessionManager()
    private val vm = VideoViewModel(SavedStateHandle(), sessions)
    private val player = ExoPlayerImpl()

    @Test
    fun trackAndSpeedPicksApplyToThePlayer() {
        val video = TrackGroup(2, listOf(640, 1280))
        // An empty group comes before the one holding widths 640 and 1280, so the pick cannot
        // simply take the first group.
        player.currentTracks = Tracks(arrayListOf(Tracks.Group(TrackGroup(1, listOf())), Tracks.Group(video)))
        // Kind 0 picks a video track: VideoTrack(1280, 1) becomes an override on the video group
        // at format index 1, and the width 1280 becomes the title text.
        TrackSelectionLambda(vm, player, 0)(VideoTrack(1280, 1))
        assertEquals(mapOf(video to TrackSelectionOverride(video, 1)) to "1280", player.trackSelectionParameters to vm.videoTitle.value)
        // A null pick removes every override.
        TrackSelectionLambda(vm, player, 0)(null)
        assertEquals(emptyMap<TrackGroup, TrackSelectionOverride>(), player.trackSelectionParameters)
        // Kind 1 applies a speed item: the player speed, the shown label and playWhenReady all
        // change together.
        TrackSelectionLambda(vm, player, 1)(PlaySpeedItem("1.5x", 1.5f))
        assertEquals(Triple(1.5f, "1.5x", true), Triple(player.playbackInfo.playbackParameters.speed, vm.playbackSpeed.value, player.playWhenReady))
    }

    @Test
    fun eachActionTogglesWhatItNamesAndThePositionWraps() {
        // The second argument selects the action. 2 shows the controls, 6 locks and hides them, 1
        // sets fullscreen and unlocks, 4 steps the position, and 0 returns the error message.
        VideoActionLambda(vm, 2)()
        assertEquals(true, vm.isControlsVisible.value)
        VideoActionLambda(vm, 6)()
        assertEquals(true to false, vm.isLocked.value to vm.isControlsVisible.value)
        VideoActionLambda(vm, 1)()
        assertEquals(true to false, vm.isFullscreen.value to vm.isLocked.value)
        // Position steps by one from 0: four presses reach 4 and the fifth wraps to 0, so it
        // cycles through five values.
        repeat(4) { VideoActionLambda(vm, 4)() }
        assertEquals(4, vm.position.value)
        VideoActionLambda(vm, 4)()
        assertEquals(0, vm.position.value)
        vm.errorMessage.value = "clip.mp4"
        assertEquals("clip.mp4", VideoActionLambda(vm, 0)())
    }

    @Test
    fun thePollerWritesThePositionEachSecond() = runTest {
        val state = mutableLongStateOf(-1)
        // The poller's delays run on runTest's virtual clock. runCurrent starts it, and its first
        // write reads the default position of 0 before 5000 is set.
        val poll = launch { PositionPoller(player, state).poll() }
        runCurrent()
        player.currentPosition = 5_000
        // At 999 ms the state still holds the 0 read at start. Two more ms pass the one-second
        // mark and 5000 is written.
        advanceTimeBy(999)
        assertEquals(0L, state.longValue)
        advanceTimeBy(2)
        assertEquals(5_000L, state.longValue)
        poll.cancel()
    }

    @Test
    fun closingReleasesThePlayerEmptiesItsViewAndGoesBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Landscape is set first so that the reset to unspecified can be observed.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val view = PlayerView(activity)
        var back = false
        // The NavController subclass records the back navigation, so no navigation graph is
        // needed.
        val nav = object : NavController(activity) { override fun popBackStack() = true.also { back = true } }
        ClosePlayerLambda(nav, player, activity, mutableStateOf(view), 0)()
        // Closing releases the player, pops back, and removes every child from the PlayerView held
        // in the state.
        assertEquals(listOf(true, true, 0), listOf(player.released, back, view.childCount))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun playerFlagsKeepTheMenuApartFromLockAndMute() {
        val flags = PlayerViewModel(sessions)
        flags.toggleMenu()
        flags.toggleOverlay()
        assertEquals(false to true, flags.isMenuOpen.value to flags.isLocked.value)
        flags.toggleMute()
        flags.toggleMenu()
        assertEquals(true to false, flags.isMenuOpen.value to flags.isMuted.value)
        flags.toggleMute()
        // The second toggleMute both closes the open menu and leaves mute on, so the mute toggle
        // also changes the menu flag.
        assertEquals(false to true, flags.isMenuOpen.value to flags.isMuted.value)
    }
}
