/*
 * Checks each item of MainActivity's navigation drawer. The choose helper swipes the drawer open,
 * clicks an item, checks that the drawer closed, and returns the next activity start recorded by
 * Robolectric. Rate us, Share app and Contact us are expected to start intents. The privacy and
 * terms items are expected to open a WebView, whose last loaded URL is read before a back press
 * closes it. A SettingsServer serves settings.json for the whole class, and the test waits for the
 * session manager's data flow to emit settings before choosing any item.
 */
package com.dordevex.player

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.activity.MainActivity
import dagger.hilt.android.EntryPointAccessors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.SettingsServer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@RunWith(AndroidJUnit4::class)
class DrawerTest {
    @get:Rule(order = 0)
    val privacy = PrivacyAccepted()
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    companion object {
        private var server: SettingsServer? = null

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SettingsServer(8765, File(DrawerTest::class.java.getResource("/settings.json")!!.toURI()))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server!!.close()
    }

    private fun choose(item: String): Intent? {
        // A right swipe across the root opens the drawer before each click, since the previous
        // choice closed it.
        compose.onRoot().performTouchInput { swipeRight() }
        compose.onNodeWithText(item).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(item).assertIsNotDisplayed()
        return shadowOf(compose.activity.application).nextStartedActivity
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    private fun openedPage(item: String): String? {
        choose(item)
        // Reads the WebView's last loaded URL before pressing back, which closes the page again
        // for the next item.
        val url = shadowOf(compose.activity.window.decorView.webView()).lastLoadedUrl
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        return url
    }

    @Test
    fun eachItemActsAndClosesTheDrawer() {
        val settings = EntryPointAccessors.fromApplication(compose.activity, AppEntryPoint::class.java).sessionManager().dataFlow()
        // Waits up to five seconds for the first value emitted by the settings flow to be
        // non-null.
        compose.waitUntil(5_000) { runBlocking { settings.first() } != null }
        assertEquals("https://play.google.com/store/apps/details?id=com.dordevex.player", choose("Rate us")!!.dataString)
        // Share app must start a chooser rather than a single share target.
        assertEquals(Intent.ACTION_CHOOSER, choose("Share app")!!.action)
        assertEquals("mailto:support@dordevex.example", choose("Contact us")!!.dataString)
        assertEquals("https://media-viewer.example/privacy.html", openedPage("Privacy policy"))
        assertEquals("https://media-viewer.example/terms.html", openedPage("Terms of use"))
    }
}
