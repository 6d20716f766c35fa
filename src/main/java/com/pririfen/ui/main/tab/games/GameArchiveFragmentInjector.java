package com.pririfen.ui.main.tab.games;

public interface GameArchiveFragmentInjector {
  /// Injects dependencies into instances of {@code GameArchiveFragment}.
  void inject(GameArchiveFragment gameArchiveFragment);
}
