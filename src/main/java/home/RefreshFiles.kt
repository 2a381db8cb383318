package home

import android.content.Context
import com.dordevex.player.ui.screens.home.HomeViewModel
import kotlinx.coroutines.delay
import repository.FileRepositoryImpl

suspend fun refreshFiles(context: Context, viewModel: HomeViewModel) {
    try {
        // In selection mode the stored files are cleared before they are read again
        if (viewModel.isSelectionMode.value) {
            (viewModel.dbRepo as FileRepositoryImpl).database.getFileDao().deleteAll()
            // The pause comes after the clear and before the read.
            delay(1000L)
        }
        val allFiles = (viewModel.dbRepo as FileRepositoryImpl).database.getFileDao().getAll()
        // Collects every emission of the file list. This call returns only when that flow
        // completes.
        allFiles.collect { files ->
            // An empty store is filled from the media store; otherwise the import is done.
            if (files.isEmpty()) {
                scanVideos(context, viewModel)
            } else {
                viewModel.isLoaded.value = false
                viewModel.isSelectionMode.value = false
            }
        }
    } catch (dbException: Exception) {
        // Any failure, including one from deleteAll, turns loading and selection mode off. It also
        // puts the exception message, which may be null, into importResult.
        viewModel.isLoaded.value = false
        viewModel.isSelectionMode.value = false
        val message = dbException.message
        viewModel.isImporting.value = true
        viewModel.importResult.value = message
    }
}
