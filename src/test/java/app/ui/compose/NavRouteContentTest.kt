/*
 * Renders a NavHost inside a launched ComponentActivity. Its start route draws four NavIconContent
 * values in a row, and each of its other three routes shows a NavRouteContent built with index 0,
 * 1 or 2. Before rendering, two files are written to the app database obtained through its Hilt
 * entry point and one item is put into PlaylistHolder, so the album and playlist routes have rows
 * to list. The nested show helper navigates on the UI thread once Compose is idle, then waits up
 * to five seconds until every expected text is on screen.
 */
package app.ui.compose

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.data.local.file.DbFile
import com.dordevex.player.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import repository.FileRepositoryImpl
import session.PlaylistHolder

@RunWith(AndroidJUnit4::class)
class NavRouteContentTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun iconsDrawAndRoutesShowTheirTitleAndVideos() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val repo = EntryPointAccessors.fromApplication(ctx, AppEntryPoint::class.java).dbRepository() as FileRepositoryImpl
        // The two rows differ only in id, name and path, so the album check below can tell them
        // apart only by the folder in their path.
        val file = DbFile(1, "a.mp4", 0, null, "/m/Trips/a.mp4", null, 0, 1)
        runBlocking { repo.database.getFileDao().addList(listOf(file, file.copy(id = 2, name = "b.mp4", data = "/m/Work/b.mp4"))) }
        PlaylistHolder.items.value = listOf("p.mp4")
        lateinit var nav: NavHostController
        // Registers ComponentActivity with the shadow package manager so ActivityScenario can
        // resolve and launch it.
        shadowOf(ctx.packageManager).addActivityIfNotPresent(ComponentName(ctx, ComponentActivity::class.java))
        val scenario = ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent {
            nav = rememberNavController()
            NavHost(nav, "icons") {
                composable("icons") {
                    // Each icon is invoked as a function value taking the current composer and 0,
                    // so all four draw side by side in one Row.
                    Row { listOf(NavIconContent.HOME, NavIconContent.LOCAL, NavIconContent.DOWNLOAD, NavIconContent.VIDEO_LIBRARY).forEach { it(currentComposer, 0) } }
                }
                // The third constructor argument differs per route: 0 for artist, 1 for album and
                // 2 for playlist; the content receives the route's scope, back stack entry,
                // composer and 0.
                composable("artist/{artistId}") { NavRouteContent(nav, ctx, 0)(this, it, currentComposer, 0) }
                composable("album/{albumId}?title={title}") { NavRouteContent(nav, ctx, 1)(this, it, currentComposer, 0) }
                composable("playlist/{playlistId}?title={title}") { NavRouteContent(nav, ctx, 2)(this, it, currentComposer, 0) }
            }
        } }
        compose.onNodeWithContentDescription("home").assertExists()
        // Three of the four icons are expected to share the content description local, so lookups
        // by that description must pick a node by index.
        compose.onAllNodesWithContentDescription("local").assertCountEquals(3)

        fun show(route: String, vararg texts: String) {
            compose.runOnIdle { nav.navigate(route) }
            compose.waitUntil(5000) { texts.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        }
        // An artist with nothing stored must still show its title together with the empty-state
        // text.
        show("artist/7", "Artist 7", "No videos")
        // The album id is the URL-encoded folder path /m/Trips, and only a.mp4 lies under it, so
        // b.mp4 from the Work folder must not appear.
        show("album/%2Fm%2FTrips?title=Trips", "Trips", "a.mp4")
        compose.onNodeWithText("b.mp4").assertDoesNotExist()
        // The playlist route is expected to show the title from the query and the single item set
        // in PlaylistHolder above.
        show("playlist/5?title=Mix", "Mix", "p.mp4")
        scenario.close()
    }
}
