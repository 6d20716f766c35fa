package vodinjection;

import com.pririfen.ui.main.tab.watch.vod.MainGraphVodListingFragment;

public interface MainGraphVodListingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code MainGraphVodListingFragment}.
  void injectMainGraphVodListingFragment(MainGraphVodListingFragment mainGraphVodListingFragment);
}
