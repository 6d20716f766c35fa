package authorlanding.ui;

import com.pririfen.ui.main.author_landing.MainGraphAuthorLandingFragment;

public interface MainGraphAuthorLandingComponent {
  /// Injects dependencies into instances of {@code MainGraphAuthorLandingFragment}.
  void injectMainGraphAuthorLandingFragment(MainGraphAuthorLandingFragment mainGraphAuthorLandingFragment);
}
