/*
 * Supplies the two coroutine dispatchers, each under its own qualifier, and one shared analytics
 * manager. The manager is built from the analytics, SDK configuration and authentication
 * repositories, the Adobe and Lotame repositories, the app preferences and the IO dispatcher. All
 * three bindings are singletons.
 */
package com.pririfen.di

import android.content.Context
import android.content.SharedPreferences

import com.pririfen.account.repository.AuthenticationRepository
import com.pririfen.analytics.AnalyticsManager
import com.pririfen.analytics.AnalyticsRepository
import com.pririfen.analytics.adobe.impl.AdobeRepositoryImpl
import com.pririfen.analytics.impl.AnalyticsManagerImpl
import com.pririfen.analytics.lotame.impl.LotameRepositoryImpl
import com.pririfen.content.repository.SDKConfigRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the analytics manager and the coroutine dispatchers.
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsModule {
    /**
     * The DispatcherIO and DispatcherMain qualifiers keep these two CoroutineDispatcher bindings
     * apart; an unqualified request for CoroutineDispatcher matches neither.
     */
    @DispatcherIO
    @Provides
    @Singleton
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DispatcherMain
    @Provides
    @Singleton
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The cast sets the return type, so the graph binds AnalyticsManager rather than
     * AnalyticsManagerImpl and callers must ask for the interface. The Adobe and Lotame
     * repositories are requested as their concrete classes.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context,
        analyticsRepository: AnalyticsRepository,
        adobeRepository: AdobeRepositoryImpl,
        lotameRepository: LotameRepositoryImpl,
        sdkConfigRepository: SDKConfigRepository,
        @App sharedPreferences: SharedPreferences,
        authenticationRepository: AuthenticationRepository,
        @DispatcherIO dispatcher: CoroutineDispatcher
    ) = AnalyticsManagerImpl(
        context = context,
        analyticsRepository = analyticsRepository,
        sdkConfigRepository= sdkConfigRepository,
        adobeRepository = adobeRepository,
        lotameRepository = lotameRepository,
        sharedPreferences = sharedPreferences,
        authenticationRepository = authenticationRepository,
        dispatcher = dispatcher
    ) as AnalyticsManager

}
