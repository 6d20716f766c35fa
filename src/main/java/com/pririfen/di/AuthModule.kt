package com.pririfen.di

import android.content.Context

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.pririfen.content.di.ServerConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

private const val AUTH0_CLIENT_ID = "YOUR_AUTH0_CLIENT_ID"

/**
 * Provides the Auth0 account, client and credentials store that AuthenticationRepository takes.
 * The domain is the sign-in server of ServerConfig.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Provides
    @Singleton
    fun provideAuth0(): Auth0 = Auth0(AUTH0_CLIENT_ID, ServerConfig.sso)

    @Provides
    @Singleton
    fun provideAuthenticationAPIClient(auth0: Auth0): AuthenticationAPIClient =
        AuthenticationAPIClient(auth0)

    @Provides
    @Singleton
    fun provideCredentialsManager(
        @ApplicationContext context: Context,
        authenticationApiClient: AuthenticationAPIClient
    ): CredentialsManager = CredentialsManager(authenticationApiClient, SharedPreferencesStorage(context))
}
