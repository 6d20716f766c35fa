/*
 * Dagger factory for UserInfoViewModel, whose one dependency is the analytics repository. Each
 * get() reads the provider, casts the raw value and builds a new view model through newInstance;
 * create() only wraps the provider.
 */
package com.pririfen.ui;

import com.pririfen.analytics.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider analyticsRepositoryProvider;

  public UserInfoViewModel_Factory(Provider analyticsRepositoryProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // The provider is read on each call, never when the factory is built.
    return newInstance((AnalyticsRepository) analyticsRepositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider analyticsRepositoryProvider) {
    return new UserInfoViewModel_Factory(analyticsRepositoryProvider);
  }

  public static UserInfoViewModel newInstance(AnalyticsRepository analyticsRepository) {
    return new UserInfoViewModel(analyticsRepository);
  }
}
