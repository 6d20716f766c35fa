package app.navigation;

/**
 * isEnabled returns the literal true, so callers always see this enabled.
 */
public abstract class BookmarkViewModelEnabledFlag {
  public static boolean isEnabled() {
    return true;
  }
}
