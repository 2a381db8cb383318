/*
 * Holds player screen state as flows that the UI observes, with the playlist taken from
 * PlaylistHolder.items. Each toggle flips one flag and clears another: toggleOverlay closes the
 * menu before flipping isLocked, toggleMenu unmutes before flipping the menu, and toggleMute
 * closes the menu before flipping isMuted.
 */
package com.dordevex.player.ui.screens.player

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import session.PlaylistHolder
import session.SessionManager
import javax.inject.Inject

@HiltViewModel
class PlayerViewModel @Inject constructor(
    sessionManager: SessionManager
) : ViewModel() {
    val isMenuOpen = MutableStateFlow(false)
    val tracks = MutableStateFlow(arrayListOf<Any>())
    val isLocked = MutableStateFlow(false)
    val progress = MutableStateFlow(0)
    val searchQuery = MutableStateFlow("")
    val playlist = PlaylistHolder.items
    val isMuted = MutableStateFlow(false)
    val playbackSpeed = MutableStateFlow("1x")
    /**
     * Volume and brightness both start at 50; nothing here limits their range.
     */
    val volume = MutableStateFlow(50)
    val brightness = MutableStateFlow(50)
    val errorMessage = MutableStateFlow<String?>(null)
    val position = MutableStateFlow(0L)

    fun toggleOverlay() {
        isMenuOpen.value = false
        isLocked.value = !isLocked.value
    }

    fun toggleMenu() {
        isMuted.value = false
        isMenuOpen.value = !isMenuOpen.value
    }

    fun toggleMute() {
        isMenuOpen.value = false
        isMuted.value = !isMuted.value
    }
}
