package com.pririfen.ui.main.tab.watch;

import com.pririfen.content.repository.LandingRepository;
import com.pririfen.settings.repository.EditionRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.settings.repository.VideoAutoPlayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a WatchViewModel from its four providers. Each get() returns a new view model.
 */
public final class WatchViewModel_Factory implements Factory<WatchViewModel> {
  private final Provider landingRepositoryProvider;

  private final Provider editionRepositoryProvider;

  private final Provider videoAutoPlayRepositoryProvider;

  private final Provider textSizeRepositoryProvider;

  public WatchViewModel_Factory(Provider landingRepositoryProvider, Provider editionRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider textSizeRepositoryProvider) {
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.videoAutoPlayRepositoryProvider = videoAutoPlayRepositoryProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  public static WatchViewModel_Factory create(Provider landingRepositoryProvider, Provider editionRepositoryProvider, Provider videoAutoPlayRepositoryProvider, Provider textSizeRepositoryProvider) {
    return new WatchViewModel_Factory(landingRepositoryProvider, editionRepositoryProvider, videoAutoPlayRepositoryProvider, textSizeRepositoryProvider);
  }

  public static WatchViewModel newInstance(LandingRepository landingRepository, EditionRepository editionRepository, VideoAutoPlayRepository videoAutoPlayRepository, TextSizeRepository textSizeRepository) {
    return new WatchViewModel(landingRepository, editionRepository, videoAutoPlayRepository, textSizeRepository);
  }

  @Override
  public WatchViewModel get() {
    return newInstance((LandingRepository) landingRepositoryProvider.get(), (EditionRepository) editionRepositoryProvider.get(), (VideoAutoPlayRepository) videoAutoPlayRepositoryProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get());
  }
}
