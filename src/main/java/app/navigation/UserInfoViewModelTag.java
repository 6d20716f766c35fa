package app.navigation;

/**
 * Public, non-final static string identical in text to UserInfoViewModelName.name.
 */
public abstract class UserInfoViewModelTag {
  public static String tag = "com.pririfen.ui.UserInfoViewModel";
}
