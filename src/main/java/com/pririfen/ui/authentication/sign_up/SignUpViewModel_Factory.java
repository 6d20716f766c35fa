/*
 * Dagger factory for the sign-up view model. The graph calls create() once with a provider, then
 * each get() pulls a repository from that provider and hands it to newInstance().
 */
package com.pririfen.ui.authentication.sign_up;

import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SignUpViewModel from the AuthenticationRepository provider. Each get() returns a new view
 * model.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Raw Provider, so get() must cast its result; a provider yielding another type fails there with
   * ClassCastException.
   */
  private final Provider authRepositoryProvider;

  public SignUpViewModel_Factory(Provider authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static SignUpViewModel_Factory create(Provider authRepositoryProvider) {
    return new SignUpViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Takes the repository directly, with no provider involved; get() routes through here.
   */
  public static SignUpViewModel newInstance(AuthenticationRepository authRepository) {
    return new SignUpViewModel(authRepository);
  }

  @Override
  public SignUpViewModel get() {
    return newInstance((AuthenticationRepository) authRepositoryProvider.get());
  }
}
