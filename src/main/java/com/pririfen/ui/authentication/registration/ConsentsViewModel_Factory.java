/*
 * create() and the constructor only store the provider, and nothing is fetched until get(), which
 * obtains a repository and builds the view model through newInstance(); newInstance() can also be
 * called on its own with a ready repository.
 */
package com.pririfen.ui.authentication.registration;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ConsentsViewModel from the AuthenticationRepository provider. Each get() returns a new view
 * model.
 */
public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
  private final Provider authRepositoryProvider;

  public ConsentsViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static ConsentsViewModel_Factory create(Provider authRepositoryProvider) {
    return new ConsentsViewModel_Factory(authRepositoryProvider);
  }

  public static ConsentsViewModel newInstance(AuthenticationRepository authRepository) {
    return new ConsentsViewModel(authRepository);
  }

  @Override
  public ConsentsViewModel get() {
    // The raw Provider yields Object, hence the cast; if it supplies something else,
    // ClassCastException is thrown here.
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }
}
