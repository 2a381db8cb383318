package com.dordevex.player.ui.screens.download.edit

import androidx.lifecycle.ViewModel
import com.dordevex.player.data.local.download.DbDownload
import com.dordevex.player.data.repository.DbRepository
import com.dordevex.player.session.ResourcesProvider
import com.dordevex.player.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * sessionManager is not stored as a property, so it can only be used during construction.
 */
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
     * This starts as a default DbDownload rather than null, so readers never see a missing value.
     */
    var downloadState = MutableStateFlow(DbDownload()); private set


}
