package app.feed;

import com.pririfen.ui.main.tab.my_feed.following.FollowingFragment;

public interface FollowingFragmentInjector {
  /// Injects dependencies into instances of {@code FollowingFragment}.
  void injectFollowingFragment(FollowingFragment followingFragment);
}
