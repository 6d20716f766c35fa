package gamesdi;

import com.pririfen.ui.main.tab.games.GamesLandingFragment;

public interface GamesLandingFragmentInjector {
  /// Injects dependencies into instances of {@code GamesLandingFragment}.
  void inject(GamesLandingFragment gamesLandingFragment);
}
