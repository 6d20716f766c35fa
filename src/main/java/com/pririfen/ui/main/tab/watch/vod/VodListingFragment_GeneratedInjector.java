package com.pririfen.ui.main.tab.watch.vod;

public interface VodListingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code VodListingFragment}.
  void injectVodListingFragment(VodListingFragment vodListingFragment);
}
