package gamesdi;

import com.pririfen.ui.main.tab.games.GameLevelsFragment;

public interface GameLevelsFragmentInjector {
  /// Injects dependencies into instances of {@code GameLevelsFragment}.
  void inject(GameLevelsFragment gameLevelsFragment);
}
