/*
 * Checks once on creation, on the IO dispatcher, whether the repository's settings name a newer
 * version code than the installed app. It exposes the result and a busy flag.
 */
package com.dordevex.player.ui.screens.update

import androidx.core.content.pm.PackageInfoCompat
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
    private val repo: Repository,
    val sessionManager: SessionManager
) : ViewModel() {
    val isChecking = MutableStateFlow(false)
    val updateInfo = MutableStateFlow<Any?>(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            checkForUpdates()
        }
    }

    /** Asks the settings server; updateInfo gets the settings when they name a newer version than this app's. */
    suspend fun checkForUpdates() {
        isChecking.value = true
        val context = sessionManager.context
        // PackageInfoCompat gives the installed version code as a long on every API level.
        val version = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        // A missing versionCode counts as 0, so it is never newer. With 12 installed, settings
        // naming 13 are kept, while 12 gives null.
        updateInfo.value = repo.getSettings().data?.takeIf { (it.versionCode ?: 0) > version }
        isChecking.value = false
    }
}
