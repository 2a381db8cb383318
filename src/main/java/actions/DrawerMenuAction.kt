/*
 * Works as a no-argument callback for two drawer entries. Kind 4 hands the store page to a
 * UriHandler, and any other kind sends it through a share chooser started from a Context. Either
 * way the drawer then closes. Each public constructor fills in only one of the two targets and
 * leaves the other null.
 */
package actions

import android.content.Context
import android.content.Intent
import androidx.compose.material3.DrawerState
import androidx.compose.ui.platform.UriHandler
import common.closeDrawer
import kotlinx.coroutines.CoroutineScope

/** Kind 4 opens the app's store page (rate us); kind 5 shares a link to it. Both close the drawer. */
class DrawerMenuAction private constructor(
    private val uriHandler: UriHandler?,
    private val context: Context?,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val kind: Int
) : () -> Unit {
    constructor(uriHandler: UriHandler, scope: CoroutineScope, drawerState: DrawerState, kind: Int) :
        this(uriHandler, null, scope, drawerState, kind)

    constructor(context: Context, scope: CoroutineScope, drawerState: DrawerState, kind: Int) :
        this(null, context, scope, drawerState, kind)

    override fun invoke() {
        val storePage = "https://play.google.com/store/apps/details?id=com.dordevex.player"
        // When the kind does not match the constructor used, the target is null, so the ?. call
        // does nothing and only the drawer closes. For example, kind 4 built from a Context opens
        // nothing.
        if (kind == 4) {
            uriHandler?.openUri(storePage)
        } else {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storePage)
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an
            // Activity.
            context?.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        drawerState.closeDrawer(scope)
    }
}
