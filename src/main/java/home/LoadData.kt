/*
 * Applies a PreferencesEditAction built with 1 and null, and after the edit completes marks the
 * view model as scanning.
 */
package home

import androidx.datastore.preferences.core.edit
import com.dordevex.player.ui.screens.home.HomeViewModel
import settings.PreferencesEditAction
import settings.dataStore

suspend fun loadData(viewModel: HomeViewModel) {
    val sessionManager = viewModel.sessionManager
    sessionManager.context.dataStore.edit(
        PreferencesEditAction(
            sessionManager,
            1,
            null
        )
    )
    // Set only once the edit has finished, so readers of isScanning see the stored value already
    // written.
    viewModel.isScanning.value = true
}
