package app.navigation;

/**
 * Public static string with the same text as SettingViewModelName.name, also reassignable.
 */
public abstract class SettingViewModelTag {
  public static String tag = "com.pririfen.ui.SettingViewModel";
}
