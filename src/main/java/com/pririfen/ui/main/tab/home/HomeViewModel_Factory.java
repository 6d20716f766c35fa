/*
 * Turns eight raw providers into HomeViewModel instances. create() and the constructor only store
 * the providers, and get() reads each one in the order of HomeViewModel's constructor, casts the
 * values to the parameter types and passes them to newInstance(), which calls that constructor. No
 * view model or provider value is kept between calls.
 */
package com.pririfen.ui.main.tab.home;

import com.pririfen.app_config.AppConfig;
import com.pririfen.content.repository.BreakingNewsRepository;
import com.pririfen.content.repository.LandingRepository;
import com.pririfen.content.repository.LiveEventRepository;
import com.pririfen.content.repository.MenuRepository;
import com.pririfen.settings.repository.EditionRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import org.threeten.bp.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a HomeViewModel from its eight providers, each resolved again on every get(), which
 * returns a new view model.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers are raw, so any value type is accepted when the factory is built. A provider of
   * the wrong type fails with a ClassCastException only when get() runs.
   */
  private final Provider clockProvider;

  private final Provider breakingNewsRepositoryProvider;

  private final Provider landingRepositoryProvider;

  private final Provider editionRepositoryProvider;

  private final Provider liveEventRepositoryProvider;

  private final Provider menuRepositoryProvider;

  private final Provider appConfigProvider;

  private final Provider textSizeRepositoryProvider;

  /**
   * All eight parameters share one raw type, so two swapped arguments still compile and show up
   * only as a cast failure in get(). Nothing is read here, so a provider is first asked for its
   * value on the first get().
   */
  public HomeViewModel_Factory(Provider clockProvider, Provider breakingNewsRepositoryProvider, Provider landingRepositoryProvider, Provider editionRepositoryProvider, Provider liveEventRepositoryProvider, Provider menuRepositoryProvider, Provider appConfigProvider, Provider textSizeRepositoryProvider) {
    this.clockProvider = clockProvider;
    this.breakingNewsRepositoryProvider = breakingNewsRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.editionRepositoryProvider = editionRepositoryProvider;
    this.liveEventRepositoryProvider = liveEventRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.textSizeRepositoryProvider = textSizeRepositoryProvider;
  }

  /**
   * Same as the constructor; it only stores the eight providers.
   */
  public static HomeViewModel_Factory create(Provider clockProvider, Provider breakingNewsRepositoryProvider, Provider landingRepositoryProvider, Provider editionRepositoryProvider, Provider liveEventRepositoryProvider, Provider menuRepositoryProvider, Provider appConfigProvider, Provider textSizeRepositoryProvider) {
    return new HomeViewModel_Factory(clockProvider, breakingNewsRepositoryProvider, landingRepositoryProvider, editionRepositoryProvider, liveEventRepositoryProvider, menuRepositoryProvider, appConfigProvider, textSizeRepositoryProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved.
   * Argument order matches the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(Clock clock, BreakingNewsRepository breakingNewsRepository, LandingRepository landingRepository, EditionRepository editionRepository, LiveEventRepository liveEventRepository, MenuRepository menuRepository, AppConfig appConfig, TextSizeRepository textSizeRepository) {
    return new HomeViewModel(clock, breakingNewsRepository, landingRepository, editionRepository, liveEventRepository, menuRepository, appConfig, textSizeRepository);
  }

  @Override
  public HomeViewModel get() {
    // Providers are asked left to right, clock first and text size last. If a provider throws or a
    // cast fails, the later providers are not asked and no view model is built.
    return newInstance((Clock) clockProvider.get(), (BreakingNewsRepository) breakingNewsRepositoryProvider.get(), (LandingRepository) landingRepositoryProvider.get(), (EditionRepository) editionRepositoryProvider.get(), (LiveEventRepository) liveEventRepositoryProvider.get(), (MenuRepository) menuRepositoryProvider.get(), (AppConfig) appConfigProvider.get(), (TextSizeRepository) textSizeRepositoryProvider.get());
  }
}
