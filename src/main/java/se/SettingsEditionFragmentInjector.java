package se;

import com.pririfen.ui.main.settings.SettingsEditionFragment;

public interface SettingsEditionFragmentInjector {
  /// Injects dependencies into instances of {@code SettingsEditionFragment}.
  void inject(SettingsEditionFragment settingsEditionFragment);
}
