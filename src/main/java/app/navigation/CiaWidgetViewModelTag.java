package app.navigation;

/**
 * Public static string with the same text as CiaWidgetViewModelName.name, also reassignable.
 */
public abstract class CiaWidgetViewModelTag {
  public static String tag = "com.pririfen.ui.CiaWidgetViewModel";
}
