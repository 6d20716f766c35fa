package app.navigation;

/**
 * Public, non-final static string holding the same text as AuthenticationViewModelName.name.
 */
public abstract class AuthenticationViewModelTag {
  public static String tag = "com.pririfen.ui.AuthenticationViewModel";
}
