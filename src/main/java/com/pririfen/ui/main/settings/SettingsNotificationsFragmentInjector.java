package com.pririfen.ui.main.settings;

public interface SettingsNotificationsFragmentInjector {
  /// Injects dependencies into instances of {@code SettingsNotificationsFragment}.
  void inject(SettingsNotificationsFragment settingsNotificationsFragment);
}
