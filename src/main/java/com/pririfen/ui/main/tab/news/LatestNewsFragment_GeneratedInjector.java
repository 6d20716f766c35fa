package com.pririfen.ui.main.tab.news;

public interface LatestNewsFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code LatestNewsFragment}.
  void injectLatestNewsFragment(LatestNewsFragment latestNewsFragment);
}
