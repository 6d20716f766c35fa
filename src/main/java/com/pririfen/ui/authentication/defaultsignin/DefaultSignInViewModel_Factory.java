/*
 * Dagger wiring for the default sign-in screen's view model. The authentication repository
 * provider is stored at construction and read only inside get(), never earlier.
 */
package com.pririfen.ui.authentication.defaultsignin;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DefaultSignInViewModel from the AuthenticationRepository provider. Each get() returns a new view
 * model.
 */
public final class DefaultSignInViewModel_Factory implements Factory<DefaultSignInViewModel> {
  private final Provider authRepositoryProvider;

  public DefaultSignInViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static DefaultSignInViewModel_Factory create(Provider authRepositoryProvider) {
    return new DefaultSignInViewModel_Factory(authRepositoryProvider);
  }

  public static DefaultSignInViewModel newInstance(AuthenticationRepository authRepository) {
    return new DefaultSignInViewModel(authRepository);
  }

  @Override
  public DefaultSignInViewModel get() {
    // The raw provider value is cast to AuthenticationRepository, so a provider of another type
    // throws ClassCastException here rather than when the factory is created.
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }
}
