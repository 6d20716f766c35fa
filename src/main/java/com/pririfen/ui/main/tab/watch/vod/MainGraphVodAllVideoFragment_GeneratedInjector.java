package com.pririfen.ui.main.tab.watch.vod;

public interface MainGraphVodAllVideoFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainGraphVodAllVideoFragment}.
  void injectMainGraphVodAllVideoFragment(MainGraphVodAllVideoFragment mainGraphVodAllVideoFragment);
}
