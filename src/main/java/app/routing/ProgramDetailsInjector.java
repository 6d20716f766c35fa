package app.routing;

import com.pririfen.ui.main.details.program.ProgramDetailsFragment;

public interface ProgramDetailsInjector {
  /// Injects dependencies into instances of {@code ProgramDetailsFragment}.
  void injectProgramDetailsFragment(ProgramDetailsFragment programDetailsFragment);
}
