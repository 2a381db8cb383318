/*
 * Holds video screen state: the deep-link intent from saved state, the videos taken from
 * PlaylistHolder, the selected video with its title, and flags for controls, lock and fullscreen.
 * Loading runs once on the IO dispatcher at creation. After any of the three toggles,
 * isControlsVisible and isLocked are never both true.
 */
package com.dordevex.player.ui.screens.video

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import session.PlaylistHolder
import session.SessionManager
import javax.inject.Inject

@HiltViewModel
class VideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    sessionManager: SessionManager
) : ViewModel() {

    /**
     * Reads the navigation deep-link intent stored under that key, falling back to an empty Intent
     * when none is saved.
     */
    val deepLinkHolder = savedStateHandle.getStateFlow("android-support-nav:controller:deepLinkIntent", Intent())
    val isControlsVisible = MutableStateFlow(false)
     val playbackSpeed = MutableStateFlow("1x")
    val selectedVideo = MutableStateFlow<Any?>(null)
    val isFullscreen = MutableStateFlow(false)
    val videoTitle = MutableStateFlow("")
    val subtitleTracks = PlaylistHolder.items
    val isLocked = MutableStateFlow(false)
    val position = MutableStateFlow(0)
    val errorMessage = MutableStateFlow<String?>(null)
    val videos = MutableStateFlow(arrayListOf<Any>())
    private val selectedTrack = MutableStateFlow<Any?>(null)
    private val isBuffering = MutableStateFlow(false)

    init {
        deepLinkHolder.launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.IO) {
            loadVideos()
        }
    }

    fun toggleFullscreen() {
        isControlsVisible.value = false
        isLocked.value = false
        isFullscreen.value = !isFullscreen.value
    }

    fun toggleControls() {
        isLocked.value = false
        isControlsVisible.value = !isControlsVisible.value
    }

    fun toggleLock() {
        isControlsVisible.value = false
        isLocked.value = !isLocked.value
    }

    /** Takes the playlist's videos; the first is selected, with its file name as title, when none is. */
    suspend fun loadVideos() {
        // ArrayList(...) copies the playlist's current items, so later changes to the playlist
        // don't alter videos.
        videos.value = ArrayList(PlaylistHolder.items.value)
        // An existing selection is kept. With /sdcard/Movies/clip.mp4 first, the title becomes
        // clip.mp4. An empty list leaves the selection and title unchanged.
        if (selectedVideo.value == null) videos.value.firstOrNull()?.let {
            selectedVideo.value = it
            videoTitle.value = "$it".substringAfterLast('/')
        }
    }
}
