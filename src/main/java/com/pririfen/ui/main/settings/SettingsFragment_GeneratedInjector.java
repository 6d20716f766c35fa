package com.pririfen.ui.main.settings;

public interface SettingsFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code SettingsFragment}.
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
