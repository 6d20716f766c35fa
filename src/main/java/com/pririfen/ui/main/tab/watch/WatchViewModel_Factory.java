/*
 * Dagger factory for WatchViewModel. It holds one provider per constructor argument, and get()
 * pulls a value from each and passes them to newInstance, which calls the constructor. The
 * providers are raw, so every value is cast to its expected type, and a provider bound to the
 * wrong type fails with a ClassCastException only when get() runs.
 */
package com.pririfen.ui.main.tab.watch;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.repository.LandingRepository;
import com.pririfen.settings.repository.EditionRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.settings.repository.VideoAutoPlayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a WatchViewModel from its five providers. Each get() returns a new view model.
 */
public final class WatchViewModel_Factory implements Factory<WatchViewModel> {
  /**
   * Providers are kept as given, with no null check, so a null provider only shows up as a
   * NullPointerException when get() runs.
   */
  private final Provider landingRepositoryProvider;

  private final Provider editionRepositoryProvider;

  private final Provider videoAutoPlayRepositoryProvider;

  private final Provider textSizeRepositoryProvider;

  private final Provider appConfigProvider;

  public WatchViewModel_Factory(Provider landingRepositoryProvider, Provider editionRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider textSizeRepositoryProvider, Provider appConfigProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Only forwards to the constructor, so each call yields a separate factory over the same
   * providers.
   */
  public static WatchViewModel_Factory create(Provider landingRepositoryProvider, Provider editionRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider textSizeRepositoryProvider, Provider appConfigProvider) {
    return new WatchViewModel_Factory(landingRepositoryProvider, editionRepositoryProvider, videoAutoPlayRepositoryProvider, textSizeRepositoryProvider, appConfigProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without providers;
   * the arguments follow the constructor's order.
   */
  public static WatchViewModel newInstance(LandingRepository landingRepository, EditionRepository editionRepository, VideoAutoPlayRepository videoAutoPlayRepository, TextSizeRepository textSizeRepository, AppConfig appConfig) {
    return new WatchViewModel(landingRepository, editionRepository, videoAutoPlayRepository, textSizeRepository, appConfig);
  }

  @Override
  public WatchViewModel get() {
    // Each provider is asked once per call, in argument order.
    return newInstance((LandingRepository) landingRepositoryProvider.get(), (EditionRepository) editionRepositoryProvider.get(), (VideoAutoPlayRepository) videoAutoPlayRepositoryProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get(), (AppConfig) appConfigProvider.get());
  }
}
