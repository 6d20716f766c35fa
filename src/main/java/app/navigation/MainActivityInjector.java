package app.navigation;

import com.pririfen.ui.MainActivity;

public interface MainActivityInjector {
  /// Injects dependencies into instances of {@code MainActivity}.
  void injectMainActivity(MainActivity mainActivity);
}
