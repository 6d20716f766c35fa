package app.discover;

import com.pririfen.ui.main.tab.discover.DiscoverFragment;

/**
 * Injects members into a DiscoverFragment.
 */
public interface DiscoverFragmentInjector {
    // Fragment-level injector.
    void inject(DiscoverFragment fragment);
}
