package com.pririfen.ui.main.tab.my_feed;

public interface MyFeedFragmentComponent {
  /// Injects dependencies into instances of {@code MyFeedFragment}.
  void injectMyFeedFragment(MyFeedFragment myFeedFragment);
}
