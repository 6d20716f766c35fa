package com.pririfen.ui.main.tab.watch.schedule_program;

public interface ScheduleProgramFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code ScheduleProgramFragment}.
  void injectScheduleProgramFragment(ScheduleProgramFragment scheduleProgramFragment);
}
