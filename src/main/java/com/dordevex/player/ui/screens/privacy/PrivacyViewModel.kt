/*
 * Tracks whether the user accepted the privacy notice, kept as a flag in the app's preferences
 * DataStore under sessionManager.privacyKey. On creation checkPrivacy reads the flag once on the
 * IO dispatcher and sets isChecked even when the read fails. accept writes the flag and then sets
 * isAccepted.
 */
package com.dordevex.player.ui.screens.privacy

import android.os.Environment
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.Repository
import session.SessionManager
import settings.dataStore
import javax.inject.Inject

@HiltViewModel
class PrivacyViewModel @Inject constructor(
    repo: Repository,
    val sessionManager: SessionManager
) : ViewModel() {
    val isAccepted = MutableStateFlow(false)
    private val folders = MutableStateFlow<List<Any>>(emptyList())
    private val videoFiles = MutableStateFlow<List<Any>>(emptyList())
    private val currentPath = MutableStateFlow("")
    private val rootPath = Environment.getExternalStorageDirectory().absolutePath
    val errorMessage = MutableStateFlow<String?>(null)
    /** True once checkPrivacy has read the flag. */
    val isChecked = MutableStateFlow(false)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            checkPrivacy()
        }
    }

    suspend fun checkPrivacy() {
        try {
            // A missing key reads as null, which is not true, so a fresh install starts
            // unaccepted.
            isAccepted.value = sessionManager.context.dataStore.data.first()[sessionManager.privacyKey] == true
        } catch (e: Exception) {
            // On failure the message goes to errorMessage, and isAccepted stays false.
            errorMessage.value = e.message
        }
        isChecked.value = true
    }

    /** Stores the accepted flag, then lets the app go on. */
    fun accept() = viewModelScope.launch {
        // The flag is written before isAccepted changes, so a screen that moves on has the choice
        // already stored.
        sessionManager.context.dataStore.edit { it[sessionManager.privacyKey] = true }
        isAccepted.value = true
    }
}
