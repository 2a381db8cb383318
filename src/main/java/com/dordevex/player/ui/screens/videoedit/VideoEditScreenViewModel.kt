package com.dordevex.player.ui.screens.videoedit

import androidx.lifecycle.ViewModel
import com.dordevex.player.data.local.video.DbVideo
import com.dordevex.player.data.model.AppSetting
import com.dordevex.player.data.repository.DbRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import session.SessionManager
import javax.inject.Inject

/** The network-video edit form: the edited video and the settings (null until they have arrived). */
@HiltViewModel
class VideoEditScreenViewModel @Inject constructor(
    val videoRepository: DbRepository,
    val dataSource: SessionManager
) : ViewModel() {
    val videoState = MutableStateFlow(DbVideo())
    val loadedData = MutableStateFlow<AppSetting?>(null)

    /** Stores the video; a new one takes the id it was stored under. */
    suspend fun save() {
        val id = videoRepository.saveVideo(videoState.value)
        // Only a new video, with id 0, takes the returned id, narrowed by toInt, so an id above
        // Int.MAX_VALUE would not fit.
        if (videoState.value.id == 0) videoState.value = videoState.value.copy(id = id.toInt())
    }
}
