/*
 * Drives the home view model's video import against FakeMediaStore and reads the result back from
 * the app's file table. Each step installs a new fake store state first, then import builds a
 * fresh view model and polls until the import settles. The empty-store, two-video and failing-read
 * cases therefore run in order within one test and share the database.
 */
package com.dordevex.player

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.home.HomeViewModel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import repository.FileRepositoryImpl

@RunWith(AndroidJUnit4::class)
class HomeImportTest {
    private val app = ApplicationProvider.getApplicationContext<PlayerApp>()
    private val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
    private val files = (entry.dbRepository() as FileRepositoryImpl).database.getFileDao()

    private fun import(selectionMode: Boolean = false) = HomeViewModel(entry.repository(), entry.sessionManager(), entry.dbRepository()).apply {
        isSelectionMode.value = selectionMode
        importVideos(app)
        val end = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until isLoaded drops or a result message appears, and gives up after
        // 10 s so the assertions that follow fail instead of hanging.
        while (isLoaded.value && importResult.value == null && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun importStoresTheMediaStoreVideosOrReportsTheFailure() = runBlocking {
        FakeMediaStore.install()
        // With no rows, the import ends with isLoaded false and stores nothing.
        assertEquals(false, import().isLoaded.value)
        assertEquals(0, files.getAll().first().size)

        FakeMediaStore.install(arrayOf(1L, "a.mp4", 60_000L, 1_500L, "/sdcard/a.mp4", 20L), arrayOf(2L, "b.mp4", 1_000L, 700L, "/sdcard/b.mp4", 10L))
        import()
        // Only name and size are compared, and a.mp4 (size 1500) must come before b.mp4 (size
        // 700).
        assertEquals(listOf("a.mp4" to 1_500L, "b.mp4" to 700L), files.getAll().first().map { it.name to it.size })

        FakeMediaStore.install(fail = true)
        // Selection mode is on for the failing case, and the exception text thrown by
        // FakeMediaStore.query must arrive unchanged as importResult.
        assertEquals("media store unavailable", import(selectionMode = true).importResult.value)
    }
}
