package com.pririfen.ui.main.details.audio;

public interface MainGraphAudioDetailsFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainGraphAudioDetailsFragment}.
  void injectMainGraphAudioDetailsFragment(MainGraphAudioDetailsFragment mainGraphAudioDetailsFragment);
}
