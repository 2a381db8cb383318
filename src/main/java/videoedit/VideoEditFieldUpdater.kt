/*
 * Serves as a text field's change callback. Each invocation replaces the view model's video state
 * with a copy that changes one field, picked by the field index.
 */
package videoedit

import com.dordevex.player.data.local.video.DbVideo
import com.dordevex.player.ui.screens.videoedit.VideoEditScreenViewModel

// Writes a form field's text into the edited video
class VideoEditFieldUpdater(
    private val viewModel: VideoEditScreenViewModel,
    private val fieldIndex: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        updateField(value)
    }

    fun updateField(value: String) {
        // Index 0 sets title, 1 sets url, and any other value sets agent. Copying keeps the other
        // fields and assigns a new state value.
        when (fieldIndex) {
            0 -> viewModel.videoState.value = viewModel.videoState.value.copy(title = value)
            1 -> viewModel.videoState.value = viewModel.videoState.value.copy(url = value)
            else -> viewModel.videoState.value = viewModel.videoState.value.copy(agent = value)
        }
    }
}
