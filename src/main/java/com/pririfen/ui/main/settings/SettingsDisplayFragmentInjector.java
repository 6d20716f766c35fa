package com.pririfen.ui.main.settings;

public interface SettingsDisplayFragmentInjector {
  /// Injects dependencies into instances of {@code SettingsDisplayFragment}.
  void inject(SettingsDisplayFragment settingsDisplayFragment);
}
