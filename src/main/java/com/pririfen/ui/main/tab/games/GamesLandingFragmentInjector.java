package com.pririfen.ui.main.tab.games;

public interface GamesLandingFragmentInjector {
  /// Injects dependencies into instances of {@code GamesLandingFragment}.
  void inject(GamesLandingFragment gamesLandingFragment);
}
