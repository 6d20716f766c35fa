package com.pririfen.ui.main.tab.watch.vod;

public interface MainGraphVodListingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainGraphVodListingFragment}.
  void injectMainGraphVodListingFragment(MainGraphVodListingFragment mainGraphVodListingFragment);
}
