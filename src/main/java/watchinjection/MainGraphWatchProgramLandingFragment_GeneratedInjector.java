package watchinjection;

import com.pririfen.ui.main.tab.watch.program_landing.MainGraphWatchProgramLandingFragment;

public interface MainGraphWatchProgramLandingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainGraphWatchProgramLandingFragment}.
  void injectMainGraphWatchProgramLandingFragment(MainGraphWatchProgramLandingFragment mainGraphWatchProgramLandingFragment);
}
