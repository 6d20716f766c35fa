package app.feed;

/**
 * Holds a public, non-final static string whose text matches FollowingViewModelName.name exactly.
 */
public abstract class FollowingViewModelTag {
  public static String tag = "com.pririfen.ui.main.tab.my_feed.following.FollowingViewModel";
}
