/*
 * Dagger factory for the sign-in view model. The graph calls create() once with a provider, then
 * each get() pulls a repository from that provider and hands it to newInstance().
 */
package com.pririfen.ui.authentication.sign_in;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SignInViewModel from the AuthenticationRepository provider. Each get() returns a new view
 * model.
 */
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * Raw Provider, so get() must cast its result; a provider yielding another type fails there with
   * ClassCastException.
   */
  private final Provider authRepositoryProvider;

  public SignInViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static SignInViewModel_Factory create(Provider authRepositoryProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Takes the repository directly, with no provider involved; get() routes through here.
   */
  public static SignInViewModel newInstance(AuthenticationRepository authRepository) {
    return new SignInViewModel(authRepository);
  }

  @Override
  public SignInViewModel get() {
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }
}
