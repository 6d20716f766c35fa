package com.pririfen.ui.main;

public interface AgeSignalFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code AgeSignalFragment}.
  void injectAgeSignalFragment(AgeSignalFragment ageSignalFragment);
}
