package com.pririfen.ui.main.tab.menu.radio_schedule;

public interface ScheduleByDayFragmentComponent {
  /// Injects dependencies into instances of {@code ScheduleByDayFragment}.
  void injectScheduleByDayFragment(ScheduleByDayFragment scheduleByDayFragment);
}
