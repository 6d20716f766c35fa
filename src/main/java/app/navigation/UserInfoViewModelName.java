package app.navigation;

/**
 * A public static string, not final, that holds a fully qualified class path.
 */
public abstract class UserInfoViewModelName {
  public static String name = "com.pririfen.ui.UserInfoViewModel";
}
