/*
 * Declares one inject method whose parameter is a WatchFragment.
 */
package landing.item;

import com.pririfen.ui.main.tab.watch.WatchFragment;

public interface WatchFragmentInjector {
    void inject(WatchFragment watchFragment);
}
