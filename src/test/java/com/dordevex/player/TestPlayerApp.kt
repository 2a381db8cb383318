package com.dordevex.player

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as the tests run it (robolectric.properties): after each test it runs what is still queued on the main
 * looper. Robolectric drops that queue between tests, and a dropped callback of Compose's UI dispatcher, one per JVM,
 * would leave global state writes unapplied for every later test, so that Compose never gets idle.
 */
class TestPlayerApp : PlayerApp(), TestLifecycleApplication {
    /**
     * Only afterTest has work to do; nothing has to happen before a test.
     */
    override fun beforeTest(method: Method) {}
    override fun prepareTest(test: Any) {}
    override fun afterTest(method: Method) = shadowOf(Looper.getMainLooper()).idle()
}
