/*
 * Holds the Hilt bindings for the app-wide graph: one Room database named player.db, DbRepository
 * bound to FileRepositoryImpl, and a Gson-based Retrofit client for the settings API.
 * AppEntryPoint lets code outside injection, such as AlbumScreen, pull these singletons from the
 * application.
 */
package com.dordevex.player.di

import android.content.Context
import androidx.room.Room
import app.network.AppSettingsApi
import com.dordevex.player.R
import com.dordevex.player.data.repository.DbRepository
import com.dordevex.player.download.DownloadManager
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import repository.AppDatabase
import repository.FileRepositoryImpl
import repository.Repository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.SessionManager
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Singleton, so every DAO obtained from it shares one database instance.
     */
    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "player.db").build()

    /**
     * This provider adds no scope, so whether the instance is shared depends on how
     * FileRepositoryImpl is scoped.
     */
    @Provides
    fun dbRepository(repository: FileRepositoryImpl): DbRepository = repository

    /** The settings server's base URL is the string resource settings_base_url. */
    @Provides
    @Singleton
    fun settingsApi(@ApplicationContext context: Context): AppSettingsApi = Retrofit.Builder()
        .baseUrl(context.getString(R.string.settings_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AppSettingsApi::class.java)
}

/** The app-wide singletons, for callers that Hilt does not inject. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    /**
     * AlbumScreen casts this result to FileRepositoryImpl to reach its database, so binding
     * another class here breaks that screen.
     */
    fun dbRepository(): DbRepository
    fun repository(): Repository
    fun sessionManager(): SessionManager
    fun downloadManager(): DownloadManager
}
