/*
 * Builds a HomeDataViewModel from eight providers. The constructor and create store them. get()
 * calls each provider once, in the order clock, breaking news, landing, menu, edition, app config,
 * prebid and SDK config, casts each value to its type, and passes them all to newInstance.
 * newInstance calls the view-model constructor with the same order. Adding a dependency means
 * changing the fields, the constructor, create, get and newInstance together and keeping the
 * positions aligned in each.
 */
package com.pririfen.ui;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.repository.BreakingNewsRepository;
import com.pririfen.content.repository.LandingRepository;
import com.pririfen.content.repository.MenuRepository;
import com.pririfen.content.repository.PreBidRepository;
import com.pririfen.content.repository.SDKConfigRepository;
import com.pririfen.settings.repository.EditionRepository;
import org.threeten.bp.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeDataViewModel_Factory implements Factory<HomeDataViewModel> {
  /**
   * Supplies the threeten Clock that get() passes to the view model first.
   */
  private final Provider clockProvider;

  private final Provider breakingNewsRepositoryProvider;

  private final Provider landingRepositoryProvider;

  private final Provider menuRepositoryProvider;

  private final Provider editionRepositoryProvider;

  private final Provider appConfigProvider;

  /**
   * get() casts its value to PreBidRepository.
   */
  private final Provider prebidConfigProvider;

  private final Provider sdkConfigRepositoryProvider;

  /**
   * Every parameter has the raw type Provider, so the compiler cannot catch two swapped arguments.
   * The positions must match create and the order used in get().
   */
  public HomeDataViewModel_Factory(Provider clockProvider, Provider breakingNewsRepositoryProvider, Provider landingRepositoryProvider, Provider menuRepositoryProvider, Provider editionRepositoryProvider, Provider appConfigProvider, Provider prebidConfigProvider, Provider sdkConfigRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.breakingNewsRepositoryProvider = breakingNewsRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.prebidConfigProvider = prebidConfigProvider;
    this.sdkConfigRepositoryProvider = sdkConfigRepositoryProvider;
  }

  @Override
  public HomeDataViewModel get() {
    // Nothing is cached, so each call asks all eight providers again. A provider that returns the
    // wrong type fails here with a ClassCastException.
    return newInstance((Clock) clockProvider.get(), (BreakingNewsRepository) breakingNewsRepositoryProvider.get(), (LandingRepository) landingRepositoryProvider.get(), (MenuRepository) menuRepositoryProvider.get(), (EditionRepository) editionRepositoryProvider.get(), (AppConfig) appConfigProvider.get(), (PreBidRepository) prebidConfigProvider.get(), (SDKConfigRepository) sdkConfigRepositoryProvider.get());
  }

  /**
   * Forwards the eight providers to the constructor in the same positions.
   */
  public static HomeDataViewModel_Factory create(Provider clockProvider, Provider breakingNewsRepositoryProvider, Provider landingRepositoryProvider, Provider menuRepositoryProvider, Provider editionRepositoryProvider, Provider appConfigProvider, Provider prebidConfigProvider, Provider sdkConfigRepositoryProvider) {
    return new HomeDataViewModel_Factory(clockProvider, breakingNewsRepositoryProvider, landingRepositoryProvider, menuRepositoryProvider, editionRepositoryProvider, appConfigProvider, prebidConfigProvider, sdkConfigRepositoryProvider);
  }

  /**
   * Takes the dependencies already built and skips the providers, with the argument order that the
   * HomeDataViewModel constructor expects.
   */
  public static HomeDataViewModel newInstance(Clock clock, BreakingNewsRepository breakingNewsRepository, LandingRepository landingRepository, MenuRepository menuRepository, EditionRepository editionRepository, AppConfig appConfig, PreBidRepository prebidConfig, SDKConfigRepository sdkConfigRepository) {
    return new HomeDataViewModel(clock, breakingNewsRepository, landingRepository, menuRepository, editionRepository, appConfig, prebidConfig, sdkConfigRepository);
  }
}
