package app.feed;

/**
 * isEnabled returns the constant true, with no condition or state behind it.
 */
public abstract class FollowingViewModelEnabledFlag {
  public static boolean isEnabled() {
    return true;
  }
}
