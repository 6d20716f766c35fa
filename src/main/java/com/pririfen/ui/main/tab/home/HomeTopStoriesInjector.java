package com.pririfen.ui.main.tab.home;

public interface HomeTopStoriesInjector {
  /// Injects dependencies into instances of {@code HomeTopStoriesFragment}.
  void injectHomeTopStories(HomeTopStoriesFragment homeTopStoriesFragment);
}
