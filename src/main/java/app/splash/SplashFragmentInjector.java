package app.splash;

import com.pririfen.ui.splash.SplashFragment;

public interface SplashFragmentInjector {
  /// Injects dependencies into instances of {@code SplashFragment}.
  void injectSplash(SplashFragment splashFragment);
}
