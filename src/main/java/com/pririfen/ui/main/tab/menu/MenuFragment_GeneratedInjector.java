package com.pririfen.ui.main.tab.menu;

public interface MenuFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MenuFragment}.
  void injectMenuFragment(MenuFragment menuFragment);
}
