/*
 * Writes a preference through PreferencesEditAction and reads it back through PreferenceValueFlow
 * on the app's DataStore. Kind 1 with a null value stores the flag, so the kind-1 reader yields 1.
 * Kind 0 clears it, so the same reader then yields 0.
 */
package com.dordevex.player

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import session.SessionManager
import settings.PreferenceValueFlow
import settings.PreferencesEditAction
import settings.dataStore

@RunWith(AndroidJUnit4::class)
class PreferenceFlagTest {
    @Test
    fun kindOneWritesTheFlagAndKindZeroClearsIt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<PlayerApp>()
        val sessionManager = SessionManager(app)
        app.dataStore.edit(PreferencesEditAction(sessionManager, 1, null))
        // first() takes only the value current at the time of the call, which is why a new reader
        // is made after the second edit.
        assertEquals(1, PreferenceValueFlow(app.dataStore.data, sessionManager, 1).first())
        app.dataStore.edit(PreferencesEditAction(sessionManager, 0, null))
        assertEquals(0, PreferenceValueFlow(app.dataStore.data, sessionManager, 1).first())
    }
}
