package com.pririfen.ui.main.tab.menu.listen.listing.podcast;

public interface PodCastListingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code PodCastListingFragment}.
  void injectPodCastListingFragment(PodCastListingFragment podCastListingFragment);
}
