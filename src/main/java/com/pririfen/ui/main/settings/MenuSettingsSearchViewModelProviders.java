/*
 * Builds lazy view-model suppliers for five screens, together with a matching set of their keys.
 * providers() wraps each constructor in a lambda that reads the needed repository providers only
 * when the lambda is invoked, so filling the map creates nothing. keys() lists the same five class
 * names, so the supplier map and the key set agree. Both methods must change together when a view
 * model is added here or removed.
 */
package com.pririfen.ui.main.settings;

import androidx.lifecycle.ViewModel;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.account.repository.UserInfoRepository;
import com.pririfen.app_config.AppConfig;
import com.pririfen.content.db.dao.ComponentDao;
import com.pririfen.content.repository.LandingRepository;
import com.pririfen.content.repository.MenuRepository;
import com.pririfen.content.repository.TrendingTopicsRepository;
import com.pririfen.search.repository.SearchRepository;
import com.pririfen.settings.repository.EditionRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.ui.main.search.SearchViewModel;
import com.pririfen.ui.main.search.search_result.SearchResultViewModel;
import com.pririfen.ui.main.settings.mereward.MeRewardViewModel;
import com.pririfen.ui.main.tab.menu.MenuViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view models of the menu tab, the settings (edition, rewards) and the search screens for the
 * component's view-model map (in the shape of the generated *_Factory classes: each get() builds a
 * new view model from the repositories' providers), keyed by class name as the map's other entries
 * are.
 */
public final class MenuSettingsSearchViewModelProviders {
  /**
   * No instances are made. Both members are static.
   */
  private MenuSettingsSearchViewModelProviders() {
  }

  /**
   * Takes only providers, not repositories, so each time a view model is built its repositories
   * are fetched again rather than once for the map.
   */
  public static Map<String, Provider<ViewModel>> providers(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<ComponentDao> componentDaoProvider,
      Provider<TextSizeRepository> textSizeRepositoryProvider) {
    // LinkedHashMap keeps insertion order, so iterating the map follows the order of the put calls
    // below.
    Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
    // Keys come from getName(), which gives the qualified name, for example
    // com.pririfen.ui.main.tab.menu.MenuViewModel. A lookup by simple name finds nothing.
    map.put(MenuViewModel.class.getName(), () -> new MenuViewModel(
        menuRepositoryProvider.get(), trendingTopicsRepositoryProvider.get(), appConfigProvider.get(),
        landingRepositoryProvider.get()));
    map.put(SettingsEditionViewModel.class.getName(), () -> new SettingsEditionViewModel(
        editionRepositoryProvider.get()));
    map.put(MeRewardViewModel.class.getName(), () -> new MeRewardViewModel(
        userInfoRepositoryProvider.get(), authenticationRepositoryProvider.get()));
    // trendingTopicsRepositoryProvider is also read by MenuViewModel's lambda. Each lambda calls
    // get() on it separately.
    map.put(SearchViewModel.class.getName(), () -> new SearchViewModel(
        trendingTopicsRepositoryProvider.get(), searchRepositoryProvider.get()));
    // editionRepositoryProvider is shared with SettingsEditionViewModel above.
    map.put(SearchResultViewModel.class.getName(), () -> new SearchResultViewModel(
        searchRepositoryProvider.get(), componentDaoProvider.get(), editionRepositoryProvider.get(),
        textSizeRepositoryProvider.get()));
    return map;
  }

  /** The keys of the view models above, for the activity's set of view-model keys. */
  public static Map<String, Boolean> keys() {
    // Every value is true, so the map works as an ordered set of names.
    Map<String, Boolean> keys = new LinkedHashMap<>();
    // These are the same five names as in providers(), in the same order. A name present in one
    // method and missing from the other makes the two disagree.
    for (String name : new String[] {
        MenuViewModel.class.getName(), SettingsEditionViewModel.class.getName(),
        MeRewardViewModel.class.getName(), SearchViewModel.class.getName(),
        SearchResultViewModel.class.getName()}) {
      keys.put(name, true);
    }
    return keys;
  }
}
