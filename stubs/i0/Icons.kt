// Stand-in for material3's compiled Icon call: draws material3's Icon with the composer it is given.
package i0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    @Suppress("UNCHECKED_CAST")
    fun icon(vector: ImageVector, text: String?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
        val c: @Composable () -> Unit = { Icon(vector, text, if (mask and 4 != 0) Modifier else modifier!!) }
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
