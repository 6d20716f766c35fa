package gamesdi;

import com.pririfen.ui.main.tab.games.GameDetailsFragment;

public interface GameDetailsFragmentInjector {
  /// Injects dependencies into instances of {@code GameDetailsFragment}.
  void inject(GameDetailsFragment gameDetailsFragment);
}
