package gamesdi;

import com.pririfen.ui.main.tab.games.GameArchiveFragment;

public interface GameArchiveFragmentInjector {
  /// Injects dependencies into instances of {@code GameArchiveFragment}.
  void inject(GameArchiveFragment gameArchiveFragment);
}
