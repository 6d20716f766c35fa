package se;

import com.pririfen.ui.main.settings.SettingsNotificationsFragment;

public interface SettingsNotificationsFragmentInjector {
  /// Injects dependencies into instances of {@code SettingsNotificationsFragment}.
  void inject(SettingsNotificationsFragment settingsNotificationsFragment);
}
