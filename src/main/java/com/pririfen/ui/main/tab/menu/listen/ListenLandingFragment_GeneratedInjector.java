package com.pririfen.ui.main.tab.menu.listen;

public interface ListenLandingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code ListenLandingFragment}.
  void injectListenLandingFragment(ListenLandingFragment listenLandingFragment);
}
