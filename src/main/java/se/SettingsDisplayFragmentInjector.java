package se;

import com.pririfen.ui.main.settings.SettingsDisplayFragment;

public interface SettingsDisplayFragmentInjector {
  /// Injects dependencies into instances of {@code SettingsDisplayFragment}.
  void inject(SettingsDisplayFragment settingsDisplayFragment);
}
