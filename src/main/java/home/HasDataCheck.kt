/*
 * Reads the first value of the preference flow keyed by 1 and sets isScanning to whether it is a
 * positive Int.
 */
package home

import com.dordevex.player.ui.screens.home.HomeViewModel
import kotlinx.coroutines.flow.first
import settings.PreferenceValueFlow
import settings.dataStore

suspend fun hasDataCheck(viewModel: HomeViewModel) {
    val sessionManager = viewModel.sessionManager
    val data = sessionManager.context.dataStore.data
    val preferenceFlow = PreferenceValueFlow(data, sessionManager, 1)
    val count = preferenceFlow.first()
    // Null or 0 gives false, 3 gives true; a non-Int value makes the cast throw.
    viewModel.isScanning.value = count != null && (count as Int) > 0
}
