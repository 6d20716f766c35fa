package authorlanding.ui;

import com.pririfen.ui.main.author_landing.AuthorLandingFragment;

public interface AuthorLandingFragmentComponent {
  /// Injects dependencies into instances of {@code AuthorLandingFragment}.
  void injectAuthorLandingFragment(AuthorLandingFragment authorLandingFragment);
}
