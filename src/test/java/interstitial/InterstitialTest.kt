/*
 * Drives ChartboostInterstitial load and show calls through the stubbed SDK under Robolectric and
 * records each callback as a string in seen. Callbacks are posted to the paused main looper, so
 * idle() runs them and drains seen, and each assert sees only what was posted since the last
 * drain. The first test steps through the session-not-started, busy, unavailable and shown states,
 * and the second runs AdEventTask for each of its three kinds.
 */
package interstitial

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads2.*
import app.ads3.*
import callbacks.InterstitialCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    private val seen = mutableListOf<String>()
    private val callback = object : InterstitialCallback {
        override fun didFailToLoadAd(ad: Ad, code: AdErrorCode) { seen += "load $code" }
        override fun didFailToShowAd(ad: Ad, code: AdErrorCode) { seen += "show $code" }
        override fun onAdShown(event: ShownEvent, error: ShowFailure?) { seen += "shown ${error?.code}" }
        override fun onAdLoaded(holder: AdHolder, error: LoadFailure?) { seen += "loaded ${holder.ad.location} ${error?.code}" }
    }
    /**
     * Runs every queued main-looper task, then returns a copy of the recorded strings and clears
     * them for the next step.
     */
    private fun idle(): List<String> { shadowOf(Looper.getMainLooper()).idle(); return seen.toList().also { seen.clear() } }

    @Test
    fun loadAndShowReportOnTheMainLooper() {
        val ad = ChartboostInterstitial("home", callback, SessionStore())
        // With no shared ChartboostApi there is no session, so both calls below fail with
        // SESSION_NOT_STARTED.
        ChartboostApi.shared = null
        ad.load()
        ad.show()
        // Nothing has arrived before the looper runs, which shows that both failures are posted
        // rather than reported inline.
        assertEquals(0, seen.size)
        assertEquals(listOf("load SESSION_NOT_STARTED", "show SESSION_NOT_STARTED"), idle())

        // The stub constructor stores itself as ChartboostApi.shared, and setting isInitialized
        // counts the session as started.
        ChartboostApi(ApplicationProvider.getApplicationContext()).initializer.isInitialized = true
        ad.load()
        // The first load's no-fill result is still queued, so "home" stays in the manager's busy
        // set and this load gets AD_BUSY, as does the show that follows.
        ad.load()
        ad.show()
        // manager() returns the singleton that the loads already used, so the test can set its
        // ready flag later.
        val manager = AdManager.manager(ad, SessionStore())
        assertEquals(listOf("load AD_UNAVAILABLE", "load AD_BUSY", "show AD_BUSY"), idle())
        ad.show()
        // Once the queued load has run, "home" is no longer busy, but ready is still false, so the
        // show reports AD_UNAVAILABLE.
        assertEquals(listOf("show AD_UNAVAILABLE"), idle())
        manager.ready = true
        ad.show()
        // With ready set, the stub posts onAdShown with a null error, which is recorded as "shown
        // null".
        assertEquals(listOf("shown null"), idle())
    }

    @Test
    fun adEventTaskReportsItsKind() {
        val ad = ChartboostInterstitial("home", callback, SessionStore())
        // run() is called directly, so no idle is needed; kinds 0 and 1 report shown errors 2 and
        // 6, and kind 2 reports a load of "home" with error 5.
        for (kind in 0..2) AdEventTask(callback, ad, kind).run()
        assertEquals(listOf("shown 2", "shown 6", "loaded home 5"), seen)
    }
}
