package vodinjection;

import com.pririfen.ui.main.tab.watch.vod.VodListingFragment;

public interface VodListingFragment_GeneratedInjector {
  /// Injects dependencies into instances of {@code VodListingFragment}.
  void injectVodListingFragment(VodListingFragment vodListingFragment);
}
