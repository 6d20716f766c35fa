package com.pririfen.ui.main.settings;

public interface ComponentListAdapter {
  /// Injects dependencies into instances of {@code SettingsFragment}.
  void inject(SettingsFragment settingsFragment);
}
