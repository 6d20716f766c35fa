package app.routing;

import com.pririfen.ui.main.details.program.MainGraphProgramDetailsFragment;

public interface MainGraphProgramDetailsInjector {
  /// Injects dependencies into instances of {@code MainGraphProgramDetailsFragment}.
  void injectProgramDetails(MainGraphProgramDetailsFragment programDetailsFragment);
}
