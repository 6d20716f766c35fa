/*
 * Builds a name-keyed table of six lazy view-model constructors from eight repository and config
 * providers, plus a second table mapping the same six names to true. Each entry of providers() is
 * a lambda that calls get() on the providers it needs only when the entry itself is asked for,
 * then constructs a fresh view model, so every get() on an entry yields a new instance. The two
 * methods list their names separately, so a view model added to one must be added to the other for
 * their key sets to agree.
 */
package myfeed;

import androidx.lifecycle.ViewModel;

import com.pririfen.account.repository.AuthenticationRepository;
import com.pririfen.account.repository.UserInfoRepository;
import com.pririfen.app_config.AppConfig;
import com.pririfen.content.repository.LandingRepository;
import com.pririfen.content.repository.TrendingTopicsRepository;
import com.pririfen.search.repository.SearchRepository;
import com.pririfen.settings.repository.EditionRepository;
import com.pririfen.settings.repository.TextSizeRepository;
import com.pririfen.ui.main.tab.discover.DiscoverViewModel;
import com.pririfen.ui.main.tab.my_feed.MyFeedViewModel;
import com.pririfen.ui.main.tab.my_feed.bookmarked.BookmarkedArticleViewModel;
import com.pririfen.ui.main.tab.my_feed.following.FollowingViewModel;
import com.pririfen.ui.main.tab.my_feed.manage_interests.ManageInterestsViewModel;
import com.pririfen.ui.main.tab.my_feed.personalize_interests.PersonalizeInterestsViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view models of the my-feed and discover screens for the component's view-model map (in the
 * shape of the generated *_Factory classes: each get() builds a new view model from the
 * repositories' providers), keyed by class name as the map's other entries are.
 */
public final class FeedViewModelProviders {
  /**
   * Only static methods are offered; the private constructor keeps the class from being
   * instantiated.
   */
  private FeedViewModelProviders() {
  }

  public static Map<String, Provider<ViewModel>> providers(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TrendingTopicsRepository> trendingTopicsRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<EditionRepository> editionRepositoryProvider,
      Provider<TextSizeRepository> textSizeRepositoryProvider) {
    // A LinkedHashMap keeps the put order, so iterating the result visits the entries in the order
    // they are added below.
    Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
    // Nothing is fetched here: the repository providers' get() runs inside the lambda at each
    // request, for example map.get(FollowingViewModel.class.getName()).get() calls the
    // trending-topics and search providers and then builds a new FollowingViewModel.
    map.put(MyFeedViewModel.class.getName(), () -> new MyFeedViewModel(
        authenticationRepositoryProvider.get(), appConfigProvider.get(), userInfoRepositoryProvider.get()));
    map.put(FollowingViewModel.class.getName(), () -> new FollowingViewModel(
        trendingTopicsRepositoryProvider.get(), searchRepositoryProvider.get()));
    map.put(BookmarkedArticleViewModel.class.getName(), () -> new BookmarkedArticleViewModel(
        searchRepositoryProvider.get()));
    map.put(PersonalizeInterestsViewModel.class.getName(), () -> new PersonalizeInterestsViewModel(
        trendingTopicsRepositoryProvider.get(), userInfoRepositoryProvider.get(), appConfigProvider.get()));
    map.put(ManageInterestsViewModel.class.getName(), () -> new ManageInterestsViewModel(
        userInfoRepositoryProvider.get(), trendingTopicsRepositoryProvider.get()));
    map.put(DiscoverViewModel.class.getName(), () -> new DiscoverViewModel(
        landingRepositoryProvider.get(), editionRepositoryProvider.get(), appConfigProvider.get(),
        textSizeRepositoryProvider.get()));
    return map;
  }

  /** The keys of the view models above, for the activity's set of view-model keys. */
  public static Map<String, Boolean> keys() {
    Map<String, Boolean> keys = new LinkedHashMap<>();
    // These six names must match the keys put in providers(); a name missing here or there leaves
    // the two maps with different key sets.
    for (String name : new String[] {
        MyFeedViewModel.class.getName(), FollowingViewModel.class.getName(),
        BookmarkedArticleViewModel.class.getName(), PersonalizeInterestsViewModel.class.getName(),
        ManageInterestsViewModel.class.getName(), DiscoverViewModel.class.getName()}) {
      keys.put(name, true);
    }
    return keys;
  }
}
