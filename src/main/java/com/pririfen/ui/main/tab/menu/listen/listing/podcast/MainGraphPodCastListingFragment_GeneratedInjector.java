package com.pririfen.ui.main.tab.menu.listen.listing.podcast;

public interface MainGraphPodCastListingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainGraphPodCastListingFragment}.
  void injectMainGraphPodCastListingFragment(MainGraphPodCastListingFragment mainGraphPodCastListingFragment);
}
