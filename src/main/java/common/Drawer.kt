/*
 * Shared drawer pieces: a menu item whose label comes from a string resource, a footer with the
 * app name and installed version, a URL-safe Base64 helper for route segments, and a
 * non-suspending way to close a drawer.
 */
package common

import android.util.Base64
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.drawer.StringResourceText
import app.ui.drawer.closeDrawerNow
import com.dordevex.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The item is never marked selected, and a click goes straight to callback.
 */
@Composable
fun DrawerMenuItem(textResId: Int, iconProvider: @Composable () -> Unit, callback: () -> Unit) {
    NavigationDrawerItem(
        label = { StringResourceText(textResId) },
        icon = iconProvider,
        selected = false,
        onClick = callback
    )
}

/** The app's name and version. */
@Composable
fun DrawerFooter(modifier: Modifier) {
    val context = LocalContext.current
    // The version is read from the installed package at each composition.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    Text("${stringResource(R.string.app_name)} $version", modifier.padding(16.dp))
}

/** URL-safe, so the encoded text can be one segment of a route. */
fun String.base64Encoded(): String = Base64.encodeToString(toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)

/**
 * Runs closeDrawerNow in the given scope, so callers outside a coroutine, such as click handlers,
 * can close the drawer.
 */
fun DrawerState.closeDrawer(scope: CoroutineScope) {
    scope.launch { closeDrawerNow(this@closeDrawer) }
}
