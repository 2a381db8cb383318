/*
 * Renders the text label of one video edit form field. The label is picked by a fixed index that
 * the three companion instances supply.
 */
package videoedit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dordevex.player.R

// Labels of the video edit form fields
class FormLabelContent(private val labelIndex: Int) {
    @Composable
    fun drawLabel() {
        // Any index other than 0 or 1 falls through to the agent label.
        when (labelIndex) {
            0 -> Text(stringResource(R.string.form_label_title))
            1 -> Text(stringResource(R.string.form_label_url))
            else -> Text(stringResource(R.string.form_label_agent))
        }
    }

    companion object {
        val TITLE = FormLabelContent(0)
        val URL = FormLabelContent(1)
        val AGENT = FormLabelContent(2)
    }
}
