/*
 * Checks DeepLinkBuilder against a NavController. It refuses a controller without a graph and
 * refuses to build with no destination. Otherwise it produces an intent carrying the ids, one
 * argument bundle per id, and the builder's own intent, and it rejects an unknown destination.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.*
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun deepLink() {
        val nav = NavController(ApplicationProvider.getApplicationContext())
        assertThrows(IllegalStateException::class.java) { DeepLinkBuilder(nav) }
        // A navigator named t lets plain destinations of that type join the graph.
        nav.navigatorProvider.addNavigator("t", object : Navigator<NavDestination>() { override fun createDestination() = NavDestination("t") })
        nav.graph = NavGraph(NavGraphNavigator(nav.navigatorProvider)).apply {
            id = 1
            addDestinations(NavDestination("t").apply { id = 2 }, NavDestination("t").apply { id = 3 })
            // Graph 1 starts at destination 2 and also holds 3.
            setStartDestination(2)
        }
        val link = DeepLinkBuilder(nav)
        // With no destination added yet, building fails.
        assertThrows(IllegalStateException::class.java) { link.buildDeepLink() }
        val args = bundleOf("k" to "v")
        val destinations = link.fourth as MutableList<Any?>
        destinations.add(h6.y_2(3, args))
        val intent = link.buildDeepLink().editIntentAt(0)!!
        // The ids run from graph 1 to destination 3 and leave out the start destination 2.
        assertArrayEquals(intArrayOf(1, 3), intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds"))
        // The graph entry and the destination entry carry the same args bundle.
        assertEquals(listOf(args, args), intent.getParcelableArrayListExtra<Bundle>("android-support-nav:controller:deepLinkArgs"))
        // link.second must be the very intent stored under the deep link intent extra.
        assertSame(link.second, intent.getParcelableExtra<Intent>("android-support-nav:controller:deepLinkIntent"))
        destinations.add(h6.y_2(99, null))
        val e = assertThrows(IllegalArgumentException::class.java) { link.buildDeepLink() }
        // The message names the unknown id 99.
        assertTrue(e.message!!.startsWith("Navigation destination 99 cannot be found"))
    }
}
