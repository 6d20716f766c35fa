package com.pririfen.ui.main.tab.games;

public interface GameDetailsFragmentInjector {
  /// Injects dependencies into instances of {@code GameDetailsFragment}.
  void inject(GameDetailsFragment gameDetailsFragment);
}
