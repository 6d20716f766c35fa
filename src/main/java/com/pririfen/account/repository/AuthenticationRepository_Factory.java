/*
 * Dagger factory for AuthenticationRepository. It keeps four providers, and each get() pulls one
 * value from every provider and hands them to the repository's constructor, so each call yields a
 * new repository. The providers are raw, so their types are checked only by the casts in get().
 */
package com.pririfen.account.repository;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.valnedor.mobilesso.MobileSsoClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider mcMobileSSOProvider;

  private final Provider auth0Provider;

  private final Provider authenticationApiClientProvider;

  private final Provider credentialManagerProvider;

  public AuthenticationRepository_Factory(Provider mcMobileSSOProvider, Provider auth0Provider,
      Provider authenticationApiClientProvider, Provider credentialManagerProvider) {
    this.mcMobileSSOProvider = mcMobileSSOProvider;
    this.auth0Provider = auth0Provider;
    this.authenticationApiClientProvider = authenticationApiClientProvider;
    this.credentialManagerProvider = credentialManagerProvider;
  }

  /**
   * create only forwards to the constructor; it stores the providers and resolves nothing yet.
   */
  public static AuthenticationRepository_Factory create(Provider mcMobileSSOProvider,
      Provider auth0Provider, Provider authenticationApiClientProvider,
      Provider credentialManagerProvider) {
    return new AuthenticationRepository_Factory(mcMobileSSOProvider, auth0Provider, authenticationApiClientProvider, credentialManagerProvider);
  }

  public static AuthenticationRepository newInstance(MobileSsoClient mcMobileSSO, Auth0 auth0,
      AuthenticationAPIClient authenticationApiClient, CredentialsManager credentialManager) {
    return new AuthenticationRepository(mcMobileSSO, auth0, authenticationApiClient, credentialManager);
  }

  @Override
  public AuthenticationRepository get() {
    // A provider yielding the wrong type throws ClassCastException here. The argument order must
    // match AuthenticationRepository's constructor: SSO client, Auth0, API client, then
    // credentials manager.
    return newInstance((MobileSsoClient) mcMobileSSOProvider.get(), (Auth0) auth0Provider.get(), (AuthenticationAPIClient) authenticationApiClientProvider.get(), (CredentialsManager) credentialManagerProvider.get());
  }
}
