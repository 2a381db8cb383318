package videoedit

import androidx.compose.ui.platform.h3_2
import com.dordevex.player.ui.screens.videoedit.VideoEditScreenViewModel
import repository.AppDatabase

// Collects the video with the given id into the view model
suspend fun LoadVideoByIdCoroutine(videoId: Int, viewModel: VideoEditScreenViewModel) {
    // Ids of zero or below return at once; otherwise this suspends until the flow completes.
    if (videoId > 0) {
        (viewModel.videoRepository as AppDatabase).database.getVideoDao().getById(videoId).collect(h3_2(viewModel, 3))
    }
}
