/*
 * Runs one video screen action chosen by an integer code: 0 returns the error message as text, 1
 * and 5 toggle fullscreen, 2 and 3 toggle controls, 4 advances position and any other code toggles
 * lock.
 */
package app.video

import com.dordevex.player.ui.screens.video.VideoViewModel

// Video screen actions; [action] selects which one runs.
class VideoActionLambda(val viewModel: VideoViewModel, val action: Int) : () -> Any {
    override fun invoke(): Any {
        if (action == 0) return "${viewModel.errorMessage.value}"
        perform()
        return Unit
    }

    fun perform() {
        when (action) {
            1 -> viewModel.toggleFullscreen()
            2 -> viewModel.toggleControls()
            3 -> viewModel.toggleControls()
            4 -> {
                // position counts through 0 to 4 and wraps, so 3 becomes 4 and 4 becomes 0.
                if (viewModel.position.value.toInt() >= 4)
                    viewModel.position.value = 0
                else
                    viewModel.position.value = viewModel.position.value.toInt() + 1
            }
            5 -> viewModel.toggleFullscreen()
            else -> viewModel.toggleLock()
        }
    }
}
