/*
 * Covers checks made at app start: the privacy screen shown until accepted, the update offer for a
 * newer version code, and the logged-out state with no stored user. View models are built directly
 * from the Hilt entry point. startJobsDone waits for what their start-up launched, so the test's
 * own calls do not race it.
 */
package com.dordevex.player

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.data.model.AppSetting
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.activity.MainActivity
import com.dordevex.player.ui.screens.mainscreen.MainViewModel
import com.dordevex.player.ui.screens.update.UpdateScreenViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import server.SettingsServer
import session.SessionManager
import settings.dataStore
import java.io.File

@RunWith(AndroidJUnit4::class)
class StartChecksTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Getters, so each use fetches the application of the current test rather than one fixed at
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<PlayerApp>()
    private val entry get() = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)

    private fun waitForText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Joins the children of viewModelScope's job, that is, the coroutines launched so far; ones
     * started afterwards are not awaited.
     */
    private fun ViewModel.startJobsDone() = runBlocking { viewModelScope.coroutineContext.job.children.toList().joinAll() }

    @Test
    fun privacyIsAskedAtStartUntilAccepted() {
        // Clears the stored flag so this test starts on the privacy screen whatever earlier tests
        // stored.
        acceptPrivacy(false)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Accept")
            compose.onNodeWithText("Accept").performClick()
            waitForText("DPlayer")
        }
        // Accepting stores true under privacyKey, read here straight from the DataStore.
        assertEquals(true, runBlocking { app.dataStore.data.first()[SessionManager(app).privacyKey] })
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("DPlayer")
            // The pause gives the start-up check time to show a privacy screen that must not
            // appear; checking right after the title shows could pass too early.
            Thread.sleep(500)
            compose.onNodeWithText("Accept").assertDoesNotExist()
        }
    }

    @Test
    fun updateIsOfferedOnlyForANewerVersion() {
        val json = File.createTempFile("settings", ".json")
        val viewModel = UpdateScreenViewModel(entry.repository(), entry.sessionManager())
        fun check(version: Int): Int? {
            json.writeText("""{"success":true,"data":{"versionCode":$version}}""")
            runBlocking { viewModel.checkForUpdates() }
            // A null result means no update is offered.
            return (viewModel.updateInfo.value as AppSetting?)?.versionCode
        }
        viewModel.startJobsDone()
        SettingsServer(8765, json).use {
            // Version codes 0 and 1 give no offer and 2 gives one, so the cut-off lies between 1
            // and 2.
            assertEquals(listOf(null, null, 2), listOf(0, 1, 2).map(::check))
            // The launched app fetches the same served file, still at version 2, and shows the
            // offer text.
            ActivityScenario.launch(MainActivity::class.java).use { waitForText("Version 2 is available.") }
        }
        // With the server closed, the check ends with isChecking false and clears updateInfo
        // instead of keeping the version-2 info from before.
        runBlocking { viewModel.checkForUpdates() }
        assertFalse(viewModel.isChecking.value)
        assertNull(viewModel.updateInfo.value)
    }

    @Test
    fun withNoStoredUserNobodyIsLoggedIn() {
        val viewModel = MainViewModel(entry.repository(), entry.sessionManager())
        viewModel.startJobsDone()
        assertNull(viewModel.currentUser.value)
        assertFalse(viewModel.isLoggedIn.value)
    }
}
