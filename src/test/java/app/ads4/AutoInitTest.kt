/*
 * Checks the order in which isAutoInitEnabled consults its sources. The stored auto_init
 * preference wins over the manifest meta-data flag, which wins over the app's data-collection
 * default. Each step adds a higher-priority source and records the result, and the bus gains one
 * handler over the run.
 */
package app.ads4

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import components.EventDispatcher
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoInitTest {
    @Test
    fun preferenceThenManifestThenDataCollectionDefault() {
        val context = RuntimeEnvironment.getApplication()
        val app = FirebaseApp(context).apply { dataCollectionDefaultEnabled = false }
        val bus = EventDispatcher { it.run() }
        // A new AdSession is built on each call, so every result is read fresh from the current
        // sources.
        fun enabled() = AdSession(FirebaseMessaging(app), bus).isAutoInitEnabled()
        val seen = mutableListOf(enabled(), bus.handlers.size)
        app.dataCollectionDefaultEnabled = true
        seen += enabled()
        // Manifest false overrides the now-true data-collection default.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.metaData =
            Bundle().apply { putBoolean("firebase_messaging_auto_init_enabled", false) }
        seen += enabled()
        // Preference true then overrides the manifest false.
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", true).commit()
        seen += listOf(enabled(), bus.handlers.size)
        assertEquals(listOf(false, 1, true, false, true, 2), seen)
    }
}
