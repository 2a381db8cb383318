package app.video

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Gives the activity back its orientation, system bars and screen timeout after playback. */
object FullscreenExit {
    fun restore(activity: Activity) {
        // UNSPECIFIED hands the orientation choice back to the system.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).show(WindowInsetsCompat.Type.systemBars())
        // Without clearing this, the screen would never time out after playback.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
