package app.navigation;

/**
 * Holds one public static, non-final string with a fully qualified class path.
 */
public abstract class CiaWidgetViewModelName {
  public static String name = "com.pririfen.ui.CiaWidgetViewModel";
}
