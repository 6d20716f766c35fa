package playerinjectors;

import com.pririfen.ui.main.tab.menu.listen.player.MeListenPlayerFragment;

public interface MeListenPlayerFragmentComponent {
  /// Injects dependencies into instances of {@code MeListenPlayerFragment}.
  void injectMeListenPlayerFragment(MeListenPlayerFragment meListenPlayerFragment);
}
