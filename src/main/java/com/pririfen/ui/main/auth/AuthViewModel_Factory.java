/*
 * Dagger factory for AuthViewModel. create() and the constructor only store the two providers, and
 * nothing is resolved until get(). get() reads both providers, casts their values and hands them
 * to newInstance, the one call site of the AuthViewModel constructor.
 */
package com.pririfen.ui.main.auth;

import android.content.SharedPreferences;
import com.pririfen.account.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an AuthViewModel from the authentication repository and the app's preferences. Each
 * get() returns a new view model.
 */
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider authenticationRepositoryProvider;

  private final Provider sharedPreferencesProvider;

  public AuthViewModel_Factory(Provider authenticationRepositoryProvider, Provider sharedPreferencesProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static AuthViewModel_Factory create(Provider authenticationRepositoryProvider, Provider sharedPreferencesProvider) {
    return new AuthViewModel_Factory(authenticationRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Usable without providers, by callers that already hold both dependencies.
   */
  public static AuthViewModel newInstance(AuthenticationRepository authenticationRepository, SharedPreferences sharedPreferences) {
    return new AuthViewModel(authenticationRepository, sharedPreferences);
  }

  @Override
  public AuthViewModel get() {
    // The authentication repository is fetched before the preferences, in the constructor's
    // parameter order.
    return newInstance((AuthenticationRepository) authenticationRepositoryProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }
}
