package com.dordevex.player

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import session.SessionManager
import settings.dataStore

/** Stores the app's "privacy accepted" flag (false clears it), for tests that start the app past the privacy screen. */
fun acceptPrivacy(accepted: Boolean = true) = runBlocking {
    val app = ApplicationProvider.getApplicationContext<PlayerApp>()
    // A SessionManager is built only for its key, so tests write the same entry the app reads.
    app.dataStore.edit { it[SessionManager(app).privacyKey] = accepted }
}

/** Runs acceptPrivacy before a rule that launches the activity (give it the lower order). */
class PrivacyAccepted : ExternalResource() {
    /**
     * Runs before every test of a class that uses the rule, storing true each time.
     */
    override fun before() {
        acceptPrivacy()
    }
}
