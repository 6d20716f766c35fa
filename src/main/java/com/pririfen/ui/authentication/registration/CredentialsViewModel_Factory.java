/*
 * Construction is deferred: the provider is kept as given, and only get() pulls a repository from
 * it and routes it through newInstance(), which builds the view model.
 */
package com.pririfen.ui.authentication.registration;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CredentialsViewModel from the AuthenticationRepository provider. Each get() returns a new view
 * model.
 */
public final class CredentialsViewModel_Factory implements Factory<CredentialsViewModel> {
  /**
   * Read anew on each get(), with no caching here.
   */
  private final Provider authRepositoryProvider;

  public CredentialsViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static CredentialsViewModel_Factory create(Provider authRepositoryProvider) {
    return new CredentialsViewModel_Factory(authRepositoryProvider);
  }

  public static CredentialsViewModel newInstance(AuthenticationRepository authRepository) {
    return new CredentialsViewModel(authRepository);
  }

  @Override
  public CredentialsViewModel get() {
    // The raw Provider returns Object, so this cast is required.
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }
}
