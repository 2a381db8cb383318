package support

import androidx.compose.material3.DrawerState
import androidx.compose.ui.platform.UriHandler
import com.dordevex.player.data.model.AppSetting
import common.closeDrawer
import kotlinx.coroutines.CoroutineScope

/** Writes to the support address the settings give, then closes the drawer. */
class ContactUsAction(
    private val settings: AppSetting,
    private val hostView: UriHandler,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The mail link is opened first; if openUri throws because no app handles it, the drawer
        // stays open.
        hostView.openUri("mailto:${settings.email}")
        drawerState.closeDrawer(scope)
    }
}
