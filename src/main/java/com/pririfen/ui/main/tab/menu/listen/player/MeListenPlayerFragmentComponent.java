package com.pririfen.ui.main.tab.menu.listen.player;

public interface MeListenPlayerFragmentComponent {
  /// Injects dependencies into instances of {@code MeListenPlayerFragment}.
  void injectMeListenPlayerFragment(MeListenPlayerFragment meListenPlayerFragment);
}
