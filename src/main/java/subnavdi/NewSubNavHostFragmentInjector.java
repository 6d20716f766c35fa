package subnavdi;

import com.pririfen.ui.main.tab.NewSubNavHostFragment;

public interface NewSubNavHostFragmentInjector {
  /// Injects dependencies into instances of {@code NewSubNavHostFragment}.
  void inject(NewSubNavHostFragment newSubNavHostFragment);
}
