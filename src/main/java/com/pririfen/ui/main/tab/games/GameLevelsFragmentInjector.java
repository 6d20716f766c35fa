package com.pririfen.ui.main.tab.games;

public interface GameLevelsFragmentInjector {
  /// Injects dependencies into instances of {@code GameLevelsFragment}.
  void inject(GameLevelsFragment gameLevelsFragment);
}
