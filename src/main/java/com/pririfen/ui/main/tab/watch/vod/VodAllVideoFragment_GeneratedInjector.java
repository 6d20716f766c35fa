package com.pririfen.ui.main.tab.watch.vod;

public interface VodAllVideoFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code VodAllVideoFragment}.
  void injectVodAllVideoFragment(VodAllVideoFragment vodAllVideoFragment);
}
