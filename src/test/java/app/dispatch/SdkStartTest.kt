/*
 * Runs DispatchTask against a ChartboostApi built on the test application and records every value
 * the start callback receives. The first test shows that the callback is posted to the main looper
 * rather than called inline. It also shows that a start without COPPA set logs a warning, and that
 * a second start delivers nothing more, registers no extra callback and keeps the cached identity.
 * The second test makes prepare throw and expects the failure to reach the callback as an INTERNAL
 * start error.
 */
package app.dispatch

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads2.StartErrorCode
import app.ads3.ChartboostApi
import app.ads3.SdkLog
import app.state.StartError
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import session.SessionState
import u8.StartCallback

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    private val api by lazy { ChartboostApi(ApplicationProvider.getApplicationContext()) }
    private val results = mutableListOf<StartError?>()
    /**
     * run() is called directly, so the task itself runs on the test thread; only the callback
     * waits for the main looper.
     */
    private fun start() = DispatchTask(api, "appId", "signature", StartCallback { results += it }, 3).run()

    @Test
    fun firstStartRunsOnceAndWarnsWithoutCoppa() {
        start()
        val identity = api.identity.cachedIdentity
        assertNotNull(identity)
        assertTrue(ShadowLog.getLogsForTag(SdkLog.TAG).any { it.msg.startsWith("COPPA is not set") })
        // No result yet: the callback is queued on the main looper and arrives only once the
        // looper is idled.
        assertEquals(0, results.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<StartError?>(null), results)
        assertTrue(SessionState.isStarted())

        // A repeated start must add no second result and no second stored callback, and must keep
        // the identity from the first start.
        start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, results.size)
        assertEquals(1, api.initializer.startCallbacks.size)
        assertSame(identity, api.identity.cachedIdentity)
    }

    @Test
    fun failureReachesTheCallbackAsInternal() {
        api.initializer = object : ChartboostApi.Initializer() {
            override fun prepare() = throw IllegalStateException("no config")
        }
        start()
        assertEquals(StartErrorCode.INTERNAL, results.single()!!.code)
    }
}
