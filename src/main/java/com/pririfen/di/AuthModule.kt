package com.pririfen.di

import android.content.Context

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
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

    /**
     * Auth0 takes https domains only. A plain-http sign-in server (the local one) is named by its
     * https form, and its requests go out over http.
     */
    @Provides
    @Singleton
    fun provideAuth0(): Auth0 {
        val domain = ServerConfig.sso
        if (!domain.startsWith("http://")) return Auth0(AUTH0_CLIENT_ID, domain)
        return Auth0(AUTH0_CLIENT_ID, "https://" + domain.removePrefix("http://")).apply {
            val client = DefaultClient()
            networkingClient = object : NetworkingClient {
                override fun load(url: String, options: RequestOptions): ServerResponse =
                    client.load(url.replaceFirst("https://", "http://"), options)
            }
        }
    }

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
