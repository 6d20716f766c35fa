package app.feed;

/**
 * Holds one public, non-final static string set to a fully qualified class path.
 */
public abstract class FollowingViewModelName {
  public static String name = "com.pririfen.ui.main.tab.my_feed.following.FollowingViewModel";
}
