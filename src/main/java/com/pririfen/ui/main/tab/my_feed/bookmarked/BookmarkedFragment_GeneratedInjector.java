package com.pririfen.ui.main.tab.my_feed.bookmarked;

public interface BookmarkedFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code BookmarkedFragment}.
  void injectBookmarkedFragment(BookmarkedFragment bookmarkedFragment);
}
