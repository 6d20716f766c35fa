package com.pririfen.ui.main.search.search_result;

public interface SearchResultFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code SearchResultFragment}.
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
