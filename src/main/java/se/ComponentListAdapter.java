package se;

import com.pririfen.ui.main.settings.SettingsFragment;

public interface ComponentListAdapter {
  /// Injects dependencies into instances of {@code SettingsFragment}.
  void inject(SettingsFragment settingsFragment);
}
