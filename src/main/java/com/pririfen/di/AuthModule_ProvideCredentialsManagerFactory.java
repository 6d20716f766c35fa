/*
 * Builds a CredentialsManager through AuthModule from two providers, the application Context and
 * the AuthenticationAPIClient, asking both again on each get().
 */
package com.pririfen.di;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.CredentialsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideCredentialsManagerFactory implements Factory<CredentialsManager> {
  /**
   * Cast to Context in get(); the module wraps it in the SharedPreferencesStorage where the
   * credentials are kept.
   */
  private final Provider contextProvider;

  private final Provider authenticationApiClientProvider;

  /**
   * Both providers are untyped, so only their position tells them apart. If they are passed
   * swapped, construction succeeds and get() fails on the first cast.
   */
  public AuthModule_ProvideCredentialsManagerFactory(Provider contextProvider, Provider authenticationApiClientProvider) {
    this.contextProvider = contextProvider;
    this.authenticationApiClientProvider = authenticationApiClientProvider;
  }

  @Override
  public CredentialsManager get() {
    return provideCredentialsManager((Context) contextProvider.get(), (AuthenticationAPIClient) authenticationApiClientProvider.get());
  }

  public static AuthModule_ProvideCredentialsManagerFactory create(Provider contextProvider, Provider authenticationApiClientProvider) {
    return new AuthModule_ProvideCredentialsManagerFactory(contextProvider, authenticationApiClientProvider);
  }

  /**
   * A null from the module stops with an error.
   */
  public static CredentialsManager provideCredentialsManager(Context context, AuthenticationAPIClient authenticationApiClient) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideCredentialsManager(context, authenticationApiClient));
  }
}
