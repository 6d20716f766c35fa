/*
 * The provider is stored once and queried on every get(), which feeds the repository into
 * newInstance(); code that already holds a repository can call newInstance() directly and skip the
 * provider.
 */
package com.pririfen.ui.authentication.login;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a LogInViewModel from the AuthenticationRepository provider. Each get() returns a new view
 * model.
 */
public final class LogInViewModel_Factory implements Factory<LogInViewModel> {
  private final Provider authRepositoryProvider;

  public LogInViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static LogInViewModel_Factory create(Provider authRepositoryProvider) {
    return new LogInViewModel_Factory(authRepositoryProvider);
  }

  public static LogInViewModel newInstance(AuthenticationRepository authRepository) {
    return new LogInViewModel(authRepository);
  }

  @Override
  public LogInViewModel get() {
    // Because Provider is raw, get() returns Object and must be cast; any other type fails here
    // with ClassCastException.
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }
}
