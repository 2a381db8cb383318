package com.dordevex.player.ui.screens.privacy

import android.os.Environment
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

    /**
     * isAccepted stays false until something sets it. checkPrivacy runs once per instance on the
     * IO dispatcher.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            checkPrivacy()
        }
    }
}
