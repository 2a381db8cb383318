package videoedit

import com.dordevex.player.ui.screens.videoedit.VideoEditScreenViewModel
import repository.FileRepositoryImpl

// Collects the video with the given id into the view model
suspend fun LoadVideoByIdCoroutine(videoId: Int, viewModel: VideoEditScreenViewModel) {
    // Ids of zero or below return at once; otherwise this suspends until the flow completes.
    if (videoId > 0) {
        (viewModel.videoRepository as FileRepositoryImpl).database.getVideoDao().getById(videoId).collect { if (it != null) viewModel.videoState.value = it }
    }
}
