/*
 * After an edit, shows the ad stored in the app settings when ads are on, then moves to the
 * after-edit screen.
 */
package videoedit

import com.dordevex.player.ads.AdShowHelper
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dordevex.player.data.model.AppSetting
import com.dordevex.player.data.model.DownloadInfo
import com.dordevex.player.ui.screens.videoedit.VideoEditScreenViewModel
import navigation.Screen

// Shows the ad from the app settings, if any, then navigates on
suspend fun VideoEditAdEffect(
    adEnabledState: State<Boolean>,
    appSettingState: State<AppSetting?>,
    navigator: NavController,
    viewModel: VideoEditScreenViewModel,
    context: Context,
    activity: Activity
) {
    // When ads are disabled nothing happens, not even navigation, so the caller stays on the edit
    // screen.
    if (adEnabledState.value) {
        if (appSettingState.value != null) {
            val di: DownloadInfo? = appSettingState.value?.di3

            if (di != null) {
                AdShowHelper.showAd(context, di, {}, {})
            }
        }
        // Navigation happens whether or not a setting or its di3 value exists. It is issued once
        // showAd returns, and the two empty lambdas passed to it do nothing.
        navigator.navigate(Screen.AfterEdit.route)
    }
}
