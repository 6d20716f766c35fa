package scheduleinjectors;

import com.pririfen.ui.main.tab.menu.radio_schedule.RadioScheduleFragment;

public interface RadioScheduleFragmentComponent {
  /// Injects dependencies into instances of {@code RadioScheduleFragment}.
  void injectRadioScheduleFragment(RadioScheduleFragment radioScheduleFragment);
}
