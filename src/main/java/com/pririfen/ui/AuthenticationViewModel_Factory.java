/*
 * Builds an AuthenticationViewModel from a single provider. create and the constructor both store
 * it, and each get() fetches one AuthenticationRepository from it, casts it and passes it to
 * newInstance. newInstance calls the view model's constructor directly and can be used with a
 * repository already at hand.
 */
package com.pririfen.ui;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider authRepositoryProvider;

  public AuthenticationViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }

  public static AuthenticationViewModel_Factory create(Provider authRepositoryProvider) {
    return new AuthenticationViewModel_Factory(authRepositoryProvider);
  }

  public static AuthenticationViewModel newInstance(AuthenticationRepository authRepository) {
    return new AuthenticationViewModel(authRepository);
  }
}
