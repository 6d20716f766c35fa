/*
 * Turns an Auth0 from the held provider into an AuthenticationAPIClient through AuthModule, asking
 * the provider again on each get().
 */
package com.pririfen.di;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthModule_ProvideAuthenticationAPIClientFactory implements Factory<AuthenticationAPIClient> {
  /**
   * The provider is untyped, so get() casts its result to Auth0; a provider of another type fails
   * there with a ClassCastException.
   */
  private final Provider auth0Provider;

  public AuthModule_ProvideAuthenticationAPIClientFactory(Provider auth0Provider) {
    this.auth0Provider = auth0Provider;
  }

  @Override
  public AuthenticationAPIClient get() {
    return provideAuthenticationAPIClient((Auth0) auth0Provider.get());
  }

  public static AuthModule_ProvideAuthenticationAPIClientFactory create(Provider auth0Provider) {
    return new AuthModule_ProvideAuthenticationAPIClientFactory(auth0Provider);
  }

  /**
   * Callable without a factory when the Auth0 is already built; a null from the module stops with
   * an error.
   */
  public static AuthenticationAPIClient provideAuthenticationAPIClient(Auth0 auth0) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthenticationAPIClient(auth0));
  }
}
