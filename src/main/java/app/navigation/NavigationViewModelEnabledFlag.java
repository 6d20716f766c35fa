package app.navigation;

/**
 * isEnabled returns the constant true; there is no condition or stored state.
 */
public abstract class NavigationViewModelEnabledFlag {
  public static boolean isEnabled() {
    return true;
  }
}
