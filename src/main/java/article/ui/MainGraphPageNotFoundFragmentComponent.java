package article.ui;

import com.pririfen.ui.main.details.article.MainGraphPageNotFoundFragment;

public interface MainGraphPageNotFoundFragmentComponent {
  /// Injects dependencies into instances of {@code MainGraphPageNotFoundFragment}.
  void injectMainGraphPageNotFoundFragment(MainGraphPageNotFoundFragment mainGraphPageNotFoundFragment);
}
