/*
 * Declares a single inject method taking one MeRewardsFragment.
 */
package app.content;

import com.pririfen.ui.main.settings.mereward.MeRewardsFragment;

public interface MeRewardsFragmentInjector {
    void inject(MeRewardsFragment meRewardsFragment);
}
