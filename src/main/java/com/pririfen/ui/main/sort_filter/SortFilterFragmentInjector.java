package com.pririfen.ui.main.sort_filter;

public interface SortFilterFragmentInjector {
  /// Injects dependencies into instances of {@code SortFilterFragment}.
  void inject(SortFilterFragment sortFilterFragment);
}
