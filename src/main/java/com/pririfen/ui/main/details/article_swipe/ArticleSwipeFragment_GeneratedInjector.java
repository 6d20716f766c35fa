package com.pririfen.ui.main.details.article_swipe;

public interface ArticleSwipeFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code ArticleSwipeFragment}.
  void injectArticleSwipeFragment(ArticleSwipeFragment articleSwipeFragment);
}
