package com.pririfen.ui.main.tab.watch.program_landing;

public interface WatchProgramLandingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code WatchProgramLandingFragment}.
  void injectWatchProgramLandingFragment(WatchProgramLandingFragment watchProgramLandingFragment);
}
