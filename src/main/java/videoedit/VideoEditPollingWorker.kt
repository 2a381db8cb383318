/*
 * Stores the first value of a fresh data flow in the view model's loaded data and returns at once
 * when it is non-null. Otherwise each pass asks a new flow, so null results are written too.
 */
package videoedit

import com.dordevex.player.ui.screens.videoedit.VideoEditScreenViewModel
import flowutil.FlowUtils
import kotlinx.coroutines.delay

// Loads the data, retrying every 500 ms until a non-null value arrives
suspend fun VideoEditPollingWorker(viewModel: VideoEditScreenViewModel) {
    viewModel.loadedData.value = FlowUtils.awaitFirst(viewModel.dataSource.dataFlow())
    if (viewModel.loadedData.value != null) return
    // The loop has no retry limit. It ends only on a non-null result or when the calling coroutine
    // is cancelled during delay.
    while (true) {
        delay(500)
        viewModel.loadedData.value = FlowUtils.awaitFirst(viewModel.dataSource.dataFlow())
        if (viewModel.loadedData.value != null) break
    }
}
