package app.navigation;

/**
 * Holds one public, non-final static string set to a dotted class path.
 */
public abstract class SettingViewModelName {
  public static String name = "com.pririfen.ui.SettingViewModel";
}
