/*
 * Draws the save button's localized text. The RowScope receiver means drawButton can only be
 * called inside a row's content, and the companion holds one shared instance.
 */
package videoedit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dordevex.player.R

// Content of the save button
class SaveButtonContent {
    @Composable
    fun RowScope.drawButton() {
        Text(stringResource(R.string.form_button_save))
    }

    companion object {
        val SAVE_BUTTON = SaveButtonContent()
    }
}
