package app.navigation;

/**
 * Exposes one public static string that code elsewhere can reassign at any time.
 */
public abstract class AuthenticationViewModelName {
  public static String name = "com.pririfen.ui.AuthenticationViewModel";
}
