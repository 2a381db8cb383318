package com.dordevex.player.ui.screens.update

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
class UpdateScreenViewModel @Inject constructor(
    repo: Repository,
    val sessionManager: SessionManager
) : ViewModel() {
    val isChecking = MutableStateFlow(false)
    val updateInfo = MutableStateFlow<Any?>(null)

    /**
     * isChecking and updateInfo start false and null. checkForUpdates runs once per instance on
     * the IO dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            checkForUpdates()
        }
    }
}
