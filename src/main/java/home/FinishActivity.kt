/*
 * Applies a PreferencesEditAction built with 0 and null to the DataStore, waits for the edit to
 * finish, then closes the activity and removes its task.
 */
package home

import android.app.Activity
import android.content.Context
import androidx.datastore.preferences.core.edit
import com.dordevex.player.ui.screens.home.HomeViewModel
import settings.PreferencesEditAction
import settings.dataStore

suspend fun finishActivity(context: Context, viewModel: HomeViewModel) {
    val sessionManager = viewModel.sessionManager
    // The edit is awaited before finishing, so it is written before the task goes away.
    sessionManager.context.dataStore.edit(
        PreferencesEditAction(
            sessionManager,
            0,
            null
        )
    )
    (context as Activity).finishAndRemoveTask()
}
