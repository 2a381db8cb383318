/*
 * Fetches settings from a local SettingsServer that serves a temp JSON file. It checks both the
 * parsed result and the copy kept by the session manager. After the server closes, a second fetch
 * must come back unsuccessful with a message instead of throwing.
 */
package com.dordevex.player

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import server.SettingsServer
import java.io.File

@RunWith(AndroidJUnit4::class)
class RemoteSettingsTest {
    @Test
    fun settingsAreFetchedAndHeldAndADownServerGivesAnError() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<PlayerApp>()
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        val json = File.createTempFile("settings", ".json").apply {
            writeText("""{"success":true,"data":{"di2":{"network":"unity","placement":"dl"},"email":"help@example.com"}}""")
        }
        // Port 8765 has to match the address the repository fetches from. Closing via use leaves
        // nothing listening for the second fetch.
        SettingsServer(8765, json).use {
            val result = entry.repository().getSettings()
            assertEquals("unity", result.data!!.di2!!.network)
            // Nothing in the test stores the email, so this read shows that getSettings saved the
            // response into the session.
            assertEquals("help@example.com", entry.sessionManager().dataFlow().first()!!.email)
        }
        val down = entry.repository().getSettings()
        assertFalse(down.success)
        assertNotNull(down.message)
    }
}
