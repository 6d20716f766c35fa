/*
 * Each get() asks the stored provider for a repository and passes it to newInstance(), the one
 * place the view model is built; create() only wraps the constructor.
 */
package com.pririfen.ui.authentication.forgot;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ForgotViewModel from the AuthenticationRepository provider. Each get() returns a new view
 * model.
 */
public final class ForgotViewModel_Factory implements Factory<ForgotViewModel> {
  private final Provider authRepositoryProvider;

  public ForgotViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ForgotViewModel_Factory create(Provider authRepositoryProvider) {
    return new ForgotViewModel_Factory(authRepositoryProvider);
  }

  public static ForgotViewModel newInstance(AuthenticationRepository authRepository) {
    return new ForgotViewModel(authRepository);
  }

  @Override
  public ForgotViewModel get() {
    // The raw Provider hands back Object, so the cast is needed; a provider of another type throws
    // ClassCastException here.
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }
}
