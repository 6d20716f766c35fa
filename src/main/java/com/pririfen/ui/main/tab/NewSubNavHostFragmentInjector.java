package com.pririfen.ui.main.tab;

public interface NewSubNavHostFragmentInjector {
  /// Injects dependencies into instances of {@code NewSubNavHostFragment}.
  void inject(NewSubNavHostFragment newSubNavHostFragment);
}
