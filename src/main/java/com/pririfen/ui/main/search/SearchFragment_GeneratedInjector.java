package com.pririfen.ui.main.search;

public interface SearchFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code SearchFragment}.
  void injectSearchFragment(SearchFragment searchFragment);
}
