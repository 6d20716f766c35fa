package programinjectors;

import com.pririfen.ui.main.tab.menu.listen.listing.program.MainGraphProgramListingFragment;

public interface MainGraphProgramListingFragmentComponent {
  /// Injects dependencies into instances of {@code MainGraphProgramListingFragment}.
  void injectMainGraphProgramListingFragment(MainGraphProgramListingFragment mainGraphProgramListingFragment);
}
