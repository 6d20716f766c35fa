/*
 * Supplies app-wide services: the private preferences file, a preferences DataStore, push,
 * network, update and single sign-on clients, and the stored me-id. Preferences, DataStore and the
 * push client are singletons, so all callers share one instance of each; the update manager,
 * network monitor, SSO client and me-id are fetched or built again on each injection.
 */
package com.pririfen.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.valnedor.mobilesso.MobileSsoClient
import com.pririfen.util.NetworkMonitor
import com.urbanairship.UAirship

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import app.inappupdate.InAppUpdateManager

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Provides application-wide dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @App
    @Provides
    @Singleton
    fun providesSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences =
        context.getSharedPreferences("seithi_app_pref", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providesUAirship() : UAirship = UAirship.shared()

    @Provides
    @Singleton
    fun providesDataStore(
        @ApplicationContext context: Context
    ) : DataStore<Preferences> {
        // The scope runs DataStore's reads and writes on IO; SupervisorJob keeps one failed child
        // from cancelling the scope. Nothing cancels it, and @Singleton matters here because two
        // DataStores on the same file are not allowed.
        val IO_EXEC = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // If the file cannot be read as preferences, it is replaced with empty preferences, so
        // stored values are lost instead of the read failing.
        return PreferenceDataStoreFactory.create(
            produceFile = { context.preferencesDataStoreFile("seithi_app_config") },
            corruptionHandler = ReplaceFileCorruptionHandler(
                produceNewData = { emptyPreferences() }
            ),
            scope = IO_EXEC
        )
    }

    @Provides
    fun providesInAppUpdateManager(
        @ApplicationContext context: Context,
        @App sharePref : SharedPreferences
    ): InAppUpdateManager {
        return InAppUpdateManager(context,sharePref)
    }

    @Provides
    fun providesNetworkMonitor(
        application: Application
    ): NetworkMonitor = NetworkMonitor(application)

    @Provides
    fun providesMCMobileSSO(): MobileSsoClient = MobileSsoClient.getInstance()

    /**
     * Read once per injection from the App preferences; yields null when no me-id has been stored.
     */
    @Provides
    fun providesMeId(@App sharePref : SharedPreferences) =  sharePref
        .getString("me-id", null)

}
