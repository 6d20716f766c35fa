package app.navigation;

import com.pririfen.ui.PlayVideoActivity;

/**
 * PlayVideoBaseActivity.inject casts generatedComponent() to this type, so that object must implement it.
 */
public interface PlayVideoActivityInjector {
  /// Injects dependencies into instances of {@code PlayVideoActivity}.
  void injectPlayVideoActivity(PlayVideoActivity playVideoActivity);
}
