/*
 * Scans the given parent directory through the view model.
 */
package home

import com.dordevex.player.ui.screens.home.HomeViewModel

suspend fun navigateToParent(viewModel: HomeViewModel, parent: String) {
    viewModel.scanDirectory(parent)
}
