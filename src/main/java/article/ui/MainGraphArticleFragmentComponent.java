package article.ui;

import com.pririfen.ui.main.details.article.MainGraphArticleFragment;

public interface MainGraphArticleFragmentComponent {
  /// Injects dependencies into instances of {@code MainGraphArticleFragment}.
  void injectMainGraphArticleFragment(MainGraphArticleFragment mainGraphArticleFragment);
}
