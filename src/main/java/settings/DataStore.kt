package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import session.SessionManager
import kotlin.coroutines.Continuation

/**
 * Keep this delegate top-level: DataStore allows only one active instance per file name in a
 * process.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")

/** Writes kind into the data flag: 1 marks the data as loaded, 0 clears the mark. */
class PreferencesEditAction(
    private val sessionManager: SessionManager,
    private val kind: Int,
    completion: Continuation<*>?
) : suspend (MutablePreferences) -> Unit {
    // Runs inside a DataStore edit, so the write is applied atomically with the rest of that edit.
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value; kind is stored as given, without a range check.
        preferences[sessionManager.dataFlagKey] = kind
    }
}

/** The data flag's value in each emission of the preferences. */
class PreferenceValueFlow(upstream: Flow<Preferences>, sessionManager: SessionManager, kind: Int) :
    Flow<Any?> by upstream.map({ it[sessionManager.dataFlagKey] })
