package programinjectors;

import com.pririfen.ui.main.tab.menu.listen.listing.program.ProgramListingFragment;

public interface ProgramListingFragmentComponent {
  /// Injects dependencies into instances of {@code ProgramListingFragment}.
  void injectProgramListingFragment(ProgramListingFragment programListingFragment);
}
