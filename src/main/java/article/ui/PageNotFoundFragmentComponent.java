package article.ui;

import com.pririfen.ui.main.details.article.PageNotFoundFragment;

public interface PageNotFoundFragmentComponent {
  /// Injects dependencies into instances of {@code PageNotFoundFragment}.
  void injectPageNotFoundFragment(PageNotFoundFragment pageNotFoundFragment);
}
