package com.pririfen.ui.main.details.audio;

public interface AudioDetailsFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code AudioDetailsFragment}.
  void injectAudioDetailsFragment(AudioDetailsFragment audioDetailsFragment);
}
