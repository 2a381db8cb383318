/*
 * Hilt injects this Application. It gives WorkManager a configuration built on Hilt's worker
 * factory, so workers are created through it. When the process starts, it launches one settings
 * fetch on an IO coroutine.
 */
package com.dordevex.player

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.Repository
import javax.inject.Inject

@HiltAndroidApp(Application::class)
open class PlayerApp : Hilt_PlayerApp(), Configuration.Provider {
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var repository: Repository

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        // Hilt fills the lateinit fields inside this call, so repository can only be used after
        // it.
        super.onCreate()
        // The settings are fetched once at start; SessionManager keeps them for the screens.
        CoroutineScope(Dispatchers.IO).launch { repository.getSettings() }
    }
}
