package com.pririfen.ui.main.tab.menu.listen.listing.program;

public interface MainGraphProgramListingFragmentComponent {
  /// Injects dependencies into instances of {@code MainGraphProgramListingFragment}.
  void injectMainGraphProgramListingFragment(MainGraphProgramListingFragment mainGraphProgramListingFragment);
}
