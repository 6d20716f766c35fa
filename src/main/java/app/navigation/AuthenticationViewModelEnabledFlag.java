package app.navigation;

/**
 * isEnabled always returns true; nothing is read or checked to decide it.
 */
public abstract class AuthenticationViewModelEnabledFlag {
  public static boolean isEnabled() {
    return true;
  }
}
