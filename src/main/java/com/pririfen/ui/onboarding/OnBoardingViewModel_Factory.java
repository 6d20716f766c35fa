/*
 * Supplies OnBoardingViewModel to the injection graph. The repository provider is stored when the
 * factory is built and only queried inside get(), whose result is cast to OnboardingRepository
 * before newInstance passes it to the constructor.
 */
package com.pririfen.ui.onboarding;

import com.pririfen.onboarding.repository.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an OnBoardingViewModel from the OnboardingRepository provider. Each get() returns a new
 * view model.
 */
public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  /**
   * Untyped provider; the type of its value is checked only by the cast in get().
   */
  private final Provider onboardingRepositoryProvider;

  public OnBoardingViewModel_Factory(Provider onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static OnBoardingViewModel_Factory create(Provider onboardingRepositoryProvider) {
    return new OnBoardingViewModel_Factory(onboardingRepositoryProvider);
  }

  public static OnBoardingViewModel newInstance(OnboardingRepository onboardingRepository) {
    return new OnBoardingViewModel(onboardingRepository);
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance((OnboardingRepository) onboardingRepositoryProvider.get());
  }
}
