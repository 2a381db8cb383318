/*
 * Shows a string resource as Material 3 Text, looked up with stringResource during composition.
 */
package app.ui.drawer

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun StringResourceText(@StringRes resId: Int) {
  Text(text = stringResource(id = resId))
}
