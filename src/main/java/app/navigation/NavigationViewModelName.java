package app.navigation;

/**
 * A public static string, not final, set to a dotted class path.
 */
public abstract class NavigationViewModelName {
  public static String name = "com.pririfen.ui.NavigationViewModel";
}
