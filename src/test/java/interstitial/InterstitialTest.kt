package interstitial

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads2.AdHolder
import app.ads2.LoadFailure
import app.ads2.ShowFailure
import app.ads2.ShownEvent
import app.ads3.AdErrorCode
import app.ads3.AdManager
import app.ads3.ChartboostApi
import app.ads3.ShowFinishStatus
import callbacks.InterstitialCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionStore

@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    @Test
    fun loadAndShowReportOnTheMainLooper() {
        val seen = mutableListOf<String>()
        val callback = object : InterstitialCallback {
            override fun didFailToLoadAd(ad: Ad, code: AdErrorCode) { seen += "load $code" }
            override fun didFailToShowAd(ad: Ad, code: AdErrorCode) { seen += "show $code" }
            override fun onAdShown(event: ShownEvent, error: ShowFailure?) { seen += "shown" }
            override fun onAdLoaded(holder: AdHolder, error: LoadFailure?) {}
        }
        val ad = ChartboostInterstitial("home", callback, SessionStore())
        fun idle(): List<String> { shadowOf(Looper.getMainLooper()).idle(); return seen.toList().also { seen.clear() } }

        ChartboostApi.shared = null
        ad.load()
        ad.show()
        assertEquals(emptyList<String>(), seen)
        assertEquals(listOf("load SESSION_NOT_STARTED", "show SESSION_NOT_STARTED"), idle())

        ChartboostApi(ApplicationProvider.getApplicationContext()).initializer.isInitialized = true
        ad.load()
        ad.load()
        ad.show()
        val manager = AdManager.manager(ad, SessionStore())
        assertEquals(ShowFinishStatus.FINISH_FAILURE, manager.finished)
        assertEquals(listOf("load AD_UNAVAILABLE", "load AD_BUSY", "show AD_BUSY"), idle())
        ad.show()
        assertEquals(listOf("show AD_UNAVAILABLE"), idle())
        manager.ready = true
        ad.show()
        assertEquals(listOf("shown"), idle())
    }
}
