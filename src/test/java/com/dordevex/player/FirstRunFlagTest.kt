/*
 * Checks a flag on the home view model through three top-level functions. After loadData,
 * hasDataCheck turns isScanning back on even when it was cleared. After finishActivity,
 * hasDataCheck leaves it off and the activity is finishing. The view model is built by hand from
 * the app's Hilt entry point, so it shares the app's repository and session state.
 */
package com.dordevex.player

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dordevex.player.di.AppEntryPoint
import com.dordevex.player.ui.screens.home.HomeViewModel
import dagger.hilt.android.EntryPointAccessors
import home.finishActivity
import home.hasDataCheck
import home.loadData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class FirstRunFlagTest {
    @Test
    fun loadDataSetsTheFlagAndFinishActivityClearsItAndFinishes() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<PlayerApp>()
        val entry = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java)
        val viewModel = HomeViewModel(entry.repository(), entry.sessionManager(), entry.dbRepository())
        Thread.sleep(200) // the check the view model starts with is done
        loadData(viewModel)
        // Cleared by hand so the next assertion shows that hasDataCheck itself sets isScanning
        // again, not the earlier load.
        viewModel.isScanning.value = false
        hasDataCheck(viewModel)
        assertTrue(viewModel.isScanning.value)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain Activity from Robolectric is enough here: the test only needs it to report
        // isFinishing afterwards, so no app screen is built.
        finishActivity(activity, viewModel)
        hasDataCheck(viewModel)
        assertFalse(viewModel.isScanning.value)
        assertTrue(activity.isFinishing)
    }
}
