/*
 * Hosts the Compose UI in a full-window, left-to-right activity and ties the downloads view
 * model's cleanup to the activity's destruction.
 */
package com.dordevex.player.ui.screens.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import com.dordevex.player.ui.screens.download.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import theme.NavigationBarColor

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces left-to-right layout even when the device locale reads right to left.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        window.navigationBarColor = NavigationBarColor.toArgb()
        // The display-cutout mode exists only from API 28, so older devices skip it and keep the
        // default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // The whole screen comes from Content(); this activity adds no views of its own.
        setContent {
            Content()
        }

    }

    override fun onDestroy() {
        // Runs before super.onDestroy() so transfers are stopped, and the background worker is
        // queued if needed, while the activity is still alive.
        viewModel.cleanupResources()
        super.onDestroy()
    }


    /**
     * The viewModels delegate is lazy, so the view model is created on first access if nothing
     * used it earlier.
     */
    val viewModel by viewModels<DownloadViewModel>()




}
