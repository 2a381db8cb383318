/*
 * Holds the form for a new download and saves it. downloadState carries the fields and
 * selectedPath the chosen folder. save inserts a copy of the form with that path through the
 * repository, sets isSaving around the write, and puts any exception message in errorMessage.
 */
package com.dordevex.player.ui.screens.download.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.repository.DbRepository
import com.dordevex.player.session.ResourcesProvider
import session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DownloadEditViewModel @Inject constructor(
    private val dbRepo: DbRepository,
    private val resourcesProvider: ResourcesProvider,
    sessionManager: SessionManager

) : ViewModel() {

    init {
        // a state flow that is created but not kept
        MutableStateFlow(null)
    }

    var isSaving = MutableStateFlow(false); private set
    var errorMessage = MutableStateFlow<String?>(null); private set
    var selectedPath = MutableStateFlow<String?>(null); private set

    /**
     * Starts from DbDownload()'s default values until the form fills it.
     */
    var downloadState = MutableStateFlow(DbDownload()); private set

    /** Stores the form as a new download in the chosen folder; onSaved runs once it is stored. */
    fun save(onSaved: () -> Unit) = viewModelScope.launch {
        isSaving.value = true
        try {
            // copy leaves downloadState itself unchanged; the path is set only on the inserted
            // record.
            dbRepo.insertDownload(downloadState.value.copy(path = selectedPath.value))
            // onSaved runs only when the insert did not throw.
            onSaved()
        } catch (e: Exception) {
            errorMessage.value = e.message
        }
        // Cleared after both success and a caught failure, so the form can be submitted again.
        isSaving.value = false
    }
}
