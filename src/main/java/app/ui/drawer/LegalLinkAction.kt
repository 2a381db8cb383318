/*
 * A callable object that, when invoked, navigates the NavController to the Web screen route with a
 * page address passed through base64Encoded and appended, then closes the drawer.
 */
package app.ui.drawer

import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import common.base64Encoded
import common.closeDrawer
import kotlinx.coroutines.CoroutineScope
import navigation.Screen

/** Opens the privacy policy (kind 0) or the terms (any other kind) and closes the drawer. */
class LegalLinkAction(
  private val urlLauncher: NavController,
  private val scope: CoroutineScope,
  private val drawerState: DrawerState,
  private val kind: Int
) : () -> Unit {
  override fun invoke() {
    // Only 0 selects the privacy page. The value 1 used in DrawerContent, or any other value
    // including negatives, falls to the terms page.
    when (kind) {
      0 -> {
        urlLauncher.navigate("${Screen.Web.route}/${"https://media-viewer.example/privacy.html".base64Encoded()}")
        // closeDrawer is given the scope, so this non-suspending invoke can start the close after
        // the navigation request.
        drawerState.closeDrawer(scope)
      }
      else -> {
        urlLauncher.navigate("${Screen.Web.route}/${"https://media-viewer.example/terms.html".base64Encoded()}")
        drawerState.closeDrawer(scope)
      }
    }
  }
}
