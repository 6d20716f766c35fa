package com.pririfen.ui.main.settings;

public interface SettingsEditionFragmentInjector {
  /// Injects dependencies into instances of {@code SettingsEditionFragment}.
  void inject(SettingsEditionFragment settingsEditionFragment);
}
