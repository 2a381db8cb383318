/*
 * Returns the Material filled Info icon as a fallback vector.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

fun fallbackIconVector(): ImageVector = Icons.Filled.Info
