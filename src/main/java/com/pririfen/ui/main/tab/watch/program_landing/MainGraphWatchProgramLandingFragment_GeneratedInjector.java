package com.pririfen.ui.main.tab.watch.program_landing;

public interface MainGraphWatchProgramLandingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainGraphWatchProgramLandingFragment}.
  void injectMainGraphWatchProgramLandingFragment(MainGraphWatchProgramLandingFragment mainGraphWatchProgramLandingFragment);
}
