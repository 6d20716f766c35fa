package di;

import com.pririfen.ui.main.tab.home.HomeTopStoriesFragment;

public interface HomeTopStoriesInjector {
  /// Injects dependencies into instances of {@code HomeTopStoriesFragment}.
  void injectHomeTopStories(HomeTopStoriesFragment homeTopStoriesFragment);
}
