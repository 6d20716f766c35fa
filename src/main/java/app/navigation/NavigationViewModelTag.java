package app.navigation;

/**
 * Public static string identical in text to NavigationViewModelName.name and reassignable.
 */
public abstract class NavigationViewModelTag {
  public static String tag = "com.pririfen.ui.NavigationViewModel";
}
