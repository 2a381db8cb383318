/*
 * Builds the navigation drawer body: a full-size box painted in the Background colour, holding a
 * centred column of five menu items, with a footer pinned to the bottom. Each item pairs a string
 * resource and an icon lambda from DrawerIcons with a callback object, and each callback receives
 * the shared scope and drawerState. LegalLinkAction uses these to close the drawer after it
 * navigates. hostView, context, urlLauncher and settings are not used directly; they are only
 * passed on to those callbacks.
 */
package app.ui.drawer

import actions.DrawerMenuAction
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dordevex.player.R
import com.dordevex.player.data.model.AppSetting
import common.DrawerFooter
import common.DrawerMenuItem
import kotlinx.coroutines.CoroutineScope
import support.ContactUsAction
import theme.Background

/**
 * The ColumnScope receiver means this must be called from inside a Column.
 */
@Composable
fun ColumnScope.DrawerContent(
  hostView: UriHandler,
  scope: CoroutineScope,
  drawerState: DrawerState,
  context: Context,
  urlLauncher: NavController,
  settings: AppSetting
) {
  // fillMaxSize makes the box span the whole drawer, so the bottom-aligned footer sits at its
  // lower edge.
  Box(
    modifier = Modifier.background(Background, RectangleShape).fillMaxSize()
  ) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The 8 dp side padding applies to the menu items only. The trailing integers choose the
      // action: LegalLinkAction treats 0 as the privacy policy and any other value as the terms,
      // while the meaning of 4 and 5 lies in DrawerMenuAction and ContactUsAction.
      Column(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // rate us
        DrawerMenuItem(
          textResId = R.string.drawer_menu_rate_us,
          iconProvider = starRateIcon,
          callback = DrawerMenuAction(hostView, scope, drawerState, 4)
        )
        // share app
        DrawerMenuItem(
          textResId = R.string.drawer_menu_share_app,
          iconProvider = screenShareIcon,
          callback = DrawerMenuAction(context, scope, drawerState, 5)
        )
        // privacy policy
        DrawerMenuItem(
          textResId = R.string.drawer_menu_privacy_policy,
          iconProvider = privacyTipIcon,
          callback = LegalLinkAction(urlLauncher, scope, drawerState, 0)
        )
        // terms
        DrawerMenuItem(
          textResId = R.string.drawer_menu_terms,
          iconProvider = verifiedUserIcon,
          callback = LegalLinkAction(urlLauncher, scope, drawerState, 1)
        )
        // contact us
        DrawerMenuItem(
          textResId = R.string.drawer_menu_contact_us,
          iconProvider = emailIcon,
          callback = ContactUsAction(settings, hostView, scope, drawerState, 4)
        )
      }
    }
    // The footer is drawn after the column, so it lies on top where the two overlap. Here align is
    // the Box scope's version, taking a two-axis Alignment.
    DrawerFooter(Modifier.align(Alignment.BottomCenter))
  }
}
