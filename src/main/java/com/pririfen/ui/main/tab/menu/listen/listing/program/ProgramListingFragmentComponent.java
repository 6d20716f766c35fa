package com.pririfen.ui.main.tab.menu.listen.listing.program;

public interface ProgramListingFragmentComponent {
  /// Injects dependencies into instances of {@code ProgramListingFragment}.
  void injectProgramListingFragment(ProgramListingFragment programListingFragment);
}
