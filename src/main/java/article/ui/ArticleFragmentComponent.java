package article.ui;

import com.pririfen.ui.main.details.article.ArticleFragment;

public interface ArticleFragmentComponent {
  /// Injects dependencies into instances of {@code ArticleFragment}.
  void injectArticleFragment(ArticleFragment articleFragment);
}
