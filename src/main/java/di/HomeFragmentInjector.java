package di;

import com.pririfen.ui.main.tab.home.HomeFragment;

public interface HomeFragmentInjector {
  /// Injects dependencies into instances of {@code HomeFragment}.
  void injectHomeFragment(HomeFragment homeFragment);
}
