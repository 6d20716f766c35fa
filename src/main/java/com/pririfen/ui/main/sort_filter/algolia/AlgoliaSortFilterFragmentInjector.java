package com.pririfen.ui.main.sort_filter.algolia;

public interface AlgoliaSortFilterFragmentInjector {
  /// Injects dependencies into instances of {@code AlgoliaSortFilterFragment}.
  void inject(AlgoliaSortFilterFragment algoliaSortFilterFragment);
}
