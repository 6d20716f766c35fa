package com.pririfen.ui.main.tab.home;

public interface HomeFragmentInjector {
  /// Injects dependencies into instances of {@code HomeFragment}.
  void injectHomeFragment(HomeFragment homeFragment);
}
