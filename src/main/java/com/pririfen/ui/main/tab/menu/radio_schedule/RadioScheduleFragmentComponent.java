package com.pririfen.ui.main.tab.menu.radio_schedule;

public interface RadioScheduleFragmentComponent {
  /// Injects dependencies into instances of {@code RadioScheduleFragment}.
  void injectRadioScheduleFragment(RadioScheduleFragment radioScheduleFragment);
}
