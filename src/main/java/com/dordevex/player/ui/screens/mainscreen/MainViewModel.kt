package com.dordevex.player.ui.screens.mainscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.Repository
import session.SessionManager
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    val repo: Repository,
    val sessionManager: SessionManager
) : ViewModel() {
    val currentUser = MutableStateFlow<Any?>(null)
    val isLoggedIn = MutableStateFlow(false)

    /**
     * currentUser and isLoggedIn keep their defaults until something sets them. restoreUser runs
     * once per instance, off the main thread.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            restoreUser()
        }
    }

    /** The app has no sign-in of its own and stores no user: there is none to restore, so isLoggedIn follows currentUser. */
    fun restoreUser() {
        isLoggedIn.value = currentUser.value != null
    }
}
