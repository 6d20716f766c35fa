/*
 * Dagger factory for WatchProgramLandingViewModel, wiring the landing, text size, authentication,
 * user info and video auto play repositories into its constructor. The five providers are fixed
 * when the factory is built, and every get() pulls one value from each, in that order, and routes
 * them through newInstance. The providers are raw, so each value is cast back to its repository
 * type, and the providers must be passed to the constructor in the same order that get() casts
 * them.
 */
package com.pririfen.ui.main.tab.watch.program_landing;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.account.repository.UserInfoRepository;
import com.pririfen.content.repository.LandingRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.settings.repository.VideoAutoPlayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a WatchProgramLandingViewModel from its five providers. Each get() returns a new view
 * model.
 */
public final class WatchProgramLandingViewModel_Factory implements Factory<WatchProgramLandingViewModel> {
  /**
   * None of these providers is called until get(), so building the factory creates no repository.
   */
  private final Provider landingRepositoryProvider;

  private final Provider textSizeRepositoryProvider;

  private final Provider authenticationRepositoryProvider;

  private final Provider userInfoRepositoryProvider;

  private final Provider videoAutoPlayRepositoryProvider;

  public WatchProgramLandingViewModel_Factory(Provider landingRepositoryProvider, Provider textSizeRepositoryProvider, Provider authenticationRepositoryProvider, Provider userInfoRepositoryProvider, Provider videoAutoPlayRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
  }

  /**
   * Only forwards to the constructor; no factory instance is cached.
   */
  public static WatchProgramLandingViewModel_Factory create(Provider landingRepositoryProvider, Provider textSizeRepositoryProvider, Provider authenticationRepositoryProvider, Provider userInfoRepositoryProvider, Provider videoAutoPlayRepositoryProvider) {
    return new WatchProgramLandingViewModel_Factory(landingRepositoryProvider, textSizeRepositoryProvider, authenticationRepositoryProvider, userInfoRepositoryProvider, videoAutoPlayRepositoryProvider);
  }

  /**
   * Lets a caller supply the repositories itself, with no providers involved.
   */
  public static WatchProgramLandingViewModel newInstance(LandingRepository landingRepository, TextSizeRepository textSizeRepository, AuthenticationRepository authenticationRepository, UserInfoRepository userInfoRepository, VideoAutoPlayRepository videoAutoPlayRepository) {
    return new WatchProgramLandingViewModel(landingRepository, textSizeRepository, authenticationRepository, userInfoRepository, videoAutoPlayRepository);
  }

  @Override
  public WatchProgramLandingViewModel get() {
    // Returns a fresh view model on each call; whether the repositories are shared between calls
    // depends on each provider.
    return newInstance((LandingRepository) landingRepositoryProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get(), (AuthenticationRepository) authenticationRepositoryProvider.get(), (UserInfoRepository) userInfoRepositoryProvider.get(), (VideoAutoPlayRepository) videoAutoPlayRepositoryProvider.get());
  }
}
