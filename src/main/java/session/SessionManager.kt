/*
 * Holds the preference keys shared with the DataStore helpers, and keeps the latest server
 * settings in memory as one app-wide instance.
 */
package session

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.dordevex.player.data.model.AppSetting
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/** The app's preference keys and the settings last loaded from the server (null until then). */
@Singleton
class SessionManager @Inject constructor(@ApplicationContext val context: Context) {
    val dataFlagKey = intPreferencesKey("data_flag")
    val privacyKey = booleanPreferencesKey("privacy_accepted")
    /**
     * The settings are kept only in memory, so they start as null again in each new process.
     */
    private val settings = MutableStateFlow<AppSetting?>(null)

    /**
     * Exposed read-only. Collectors get the current settings at once, followed by each later save.
     */
    fun dataFlow(): Flow<AppSetting?> = settings

    fun saveSettings(setting: AppSetting) {
        settings.value = setting
    }
}
