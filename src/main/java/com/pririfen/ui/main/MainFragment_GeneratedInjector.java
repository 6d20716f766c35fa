package com.pririfen.ui.main;

public interface MainFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainFragment}.
  void injectMainFragment(MainFragment mainFragment);
}
